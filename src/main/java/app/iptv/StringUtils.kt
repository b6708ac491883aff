/*
 * Exposes Kotlin's substring test, with optional case folding, to Java as a static call.
 */
package app.iptv

object StringUtils {
    @JvmStatic
    fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
