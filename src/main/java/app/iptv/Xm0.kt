package app.iptv

/**
 * String helpers of the Kotlin standard library.
 */
object Xm0 {
    @JvmStatic
    fun l0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun C0(n: Int, text: String): String = text.take(n)
}
