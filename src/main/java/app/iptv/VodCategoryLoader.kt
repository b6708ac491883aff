/*
 * Builds the get_vod_categories request URL from the given base URL and the session's username and
 * password. It then sends a GET with the repository's API client and returns the raw response.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VodCategoryLoader(
    private val repository: MoviesRepository,
    private val session: UserSession,
) {

    suspend fun load(baseUrl: String): Any? {
        val client = repository.api
        val username = session.username
        val password = session.password
        val uri = ApiUrls.build(baseUrl, username, password, "get_vod_categories")
        // The network call runs on the IO dispatcher, so load may be called from the main thread.
        return withContext(Dispatchers.IO) {
            client.get(uri)
        }
    }
}
