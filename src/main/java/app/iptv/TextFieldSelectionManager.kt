package app.iptv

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
        fun createTextFieldValue(annotatedString: AnnotatedText, selection: Long) = TextFieldValue(annotatedString, selection)
    }
}
