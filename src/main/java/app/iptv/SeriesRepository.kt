/*
 * Fetches series lists and one series' details from the panel API. Each call asks the credentials
 * manager for the current session, names the panel action, and can append a query fragment that
 * narrows the request.
 */
package app.iptv

import com.zaldetra.iptv.data.model.SeriesInfoResponse
import com.zaldetra.iptv.data.model.XtreamSeries

class SeriesRepository(
    private val api: XtreamApiService,
    private val serverManager: ServerManager,
    private val credentialsManager: CredentialsManager,
) {
    suspend fun getAllSeries(): List<XtreamSeries> = api.call(credentialsManager.getSession(), "get_series")

    /**
     * Uses the same action as getAllSeries with a category filter appended; for example,
     * categoryId 12 adds "&category_id=12".
     */
    suspend fun getSeriesByCategory(categoryId: String): List<XtreamSeries> =
        api.call(credentialsManager.getSession(), "get_series", "&category_id=$categoryId")

    suspend fun getSeriesInfo(id: String): SeriesInfoResponse =
        api.call(credentialsManager.getSession(), "get_series_info", "&series_id=$id")
}
