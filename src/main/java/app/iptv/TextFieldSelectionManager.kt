package app.iptv

import androidx.compose.ui.text.AnnotatedString

/**
 * Compose's TextFieldSelectionManager, whose members Compose keeps internal: the text field
 * selection manager the toolbar actions drive.
 */
abstract class TextFieldSelectionManager(@JvmField val onValueChange: (TextFieldValue) -> Unit, @JvmField var oldValue: TextFieldValue) {
    abstract fun copy(cancelSelection: Boolean)

    abstract fun cut()

    abstract fun enterSelectionMode(showFloatingToolbar: Boolean)

    abstract val value: TextFieldValue

    abstract fun hideSelectionToolbar()

    abstract fun paste()

    companion object {
        @JvmStatic
        fun createTextFieldValue(annotatedString: AnnotatedString, selection: Long) = TextFieldValue(annotatedString, selection)
    }
}
