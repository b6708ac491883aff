/*
 * Each call to run performs one sync through the sync service, passing null.
 */
package app.iptv

class RefreshLoop(private val syncService: SyncService) {

    suspend fun run() {
        syncService.sync(null)
    }
}
