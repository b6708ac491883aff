/*
 * A suspending fetch of one value for a time and a key.
 */
package app.iptv

interface SuspendSource {
    suspend fun fetch(time: Long, key: Any?): Any?
}
