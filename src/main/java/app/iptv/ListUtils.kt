/*
 * Wraps an array as a fixed-size list that writes through to it.
 */
package app.iptv

object ListUtils {
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
