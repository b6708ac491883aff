/*
 * Contract for components that refresh data in the background and expose a refresh listener.
 */
package app.iptv

interface DataRefresher {
    val refreshListener: RefreshListener

    fun prepareRefresh()

    fun refreshInBackground()

    fun interface RefreshListener {
        fun onRefreshed()
    }
}
