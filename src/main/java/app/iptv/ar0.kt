package app.iptv

/**
 * A text field value: the text and its selection, a packed TextRange.
 */
class ar0(@JvmField val a: AnnotatedText, @JvmField val b: Long) {
    companion object {
        /** copy with Kotlin's default-argument mask: bit 1 keeps the text, bit 2 the selection. */
        @JvmStatic
        fun a(value: ar0, text: AnnotatedText?, selection: Long, defaults: Int): ar0 =
            ar0(if (defaults and 1 != 0) value.a else text!!, if (defaults and 2 != 0) value.b else selection)
    }
}
