/*
 * A suspending sync of one request, whose type is left open.
 */
package app.iptv

interface SyncService {
    suspend fun sync(request: Any?)
}
