/*
 * Runs one refresh: it prepares on the caller's context, runs the background work on the IO
 * dispatcher, then notifies the listener.
 */
package app.iptv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DataRefresher.fetchAndRefresh() {
    prepareRefresh()
    withContext(Dispatchers.IO) {
        refreshInBackground()
    }
    refreshListener.onRefreshed()
}
