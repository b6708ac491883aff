package app.iptv

import androidx.compose.ui.text.AnnotatedString

/**
 * Compose's TextFieldValue, whose constructor and copy Java cannot call: the text and its
 * selection, a packed TextRange.
 */
class TextFieldValue(@JvmField val annotatedString: AnnotatedString, @JvmField val selection: Long) {
    companion object {
        /** copy with Kotlin's default-argument mask: bit 1 keeps the text, bit 2 the selection. */
        @JvmStatic
        fun copy(value: TextFieldValue, annotatedString: AnnotatedString?, selection: Long, defaults: Int): TextFieldValue =
            TextFieldValue(if (defaults and 1 != 0) value.annotatedString else annotatedString!!, if (defaults and 2 != 0) value.selection else selection)
    }
}
