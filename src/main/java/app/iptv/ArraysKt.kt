/*
 * Copies an object array into a new read-only Kotlin list.
 */
package app.iptv

object ArraysKt {
    @JvmStatic
    fun listOf(items: Array<Any?>): List<Any?> = items.toList()
}
