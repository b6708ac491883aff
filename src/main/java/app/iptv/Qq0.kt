package app.iptv

/**
 * The text field selection manager the toolbar actions drive.
 */
abstract class Qq0(@JvmField val c: Any?, @JvmField var q: ar0) {
    abstract fun b(cancelSelection: Boolean)

    abstract fun d()

    abstract fun f(showToolbar: Boolean)

    abstract fun i(): ar0

    abstract fun j()

    abstract fun k()

    companion object {
        @JvmStatic
        fun c(text: AnnotatedText, selection: Long) = ar0(text, selection)
    }
}
