/*
 * Fetches one category's streams from the given base URL through the repository's API, using the
 * session's credentials.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession

class FetchStreamsAction(private val repository: MoviesRepository, private val session: UserSession, private val categoryId: String) {
    suspend operator fun invoke(baseUrl: String) = repository.api.fetchStreams(baseUrl, session.username, session.password, categoryId)
}
