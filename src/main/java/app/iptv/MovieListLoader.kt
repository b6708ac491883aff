/*
 * Builds the movie list for the chosen filter from the playback-progress store, the favourites
 * store, or the repository's VOD streams. The full stream list is fetched once and kept in
 * source.cachedStreams, so continue-watching and latest loads made through the same source share
 * it.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamVodStream
import com.zaldetra.iptv.data.model.toMediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull

/**
 * Writes the items for one filter into source.uiState; a failure sets an error message instead of
 * throwing, and a cancellation is passed on.
 */
class MovieListLoader(
    private val filter: MovieFilter,
    private val source: MovieSource,
) {

    suspend fun load() {
        val mutableState = source.uiState
        try {
            val items = when (filter) {
                ContinueWatchingFilter -> {
                    val userId = source.profileManager.getActiveProfileId()
                    // With no active profile there is nothing to look up, so the list is empty.
                    if (userId.isBlank()) emptyList()
                    else {
                        val ids = source.playbackProgressDao.getContinueWatchingMovies(userId)
                        val streams = allStreams()
                        val byId = streamsById(streams)
                        // The order follows the progress rows, and rows whose mediaId matches no
                        // stream are dropped.
                        ids.mapNotNull { progress -> byId[progress.mediaId]?.let { stream -> stream.toMediaItem() } }
                    }
                }
                FavoritesFilter -> {
                    val userId = source.profileManager.getActiveProfileId()
                    if (userId.isBlank()) emptyList()
                    else {
                        // Only the first emission of the favourites flow is used; if the flow ends
                        // without emitting, the list is empty.
                        val favs = source.favoriteDao.getFavoritesByType(userId, "movie").firstOrNull() ?: emptyList()
                        favs.map { entity ->
                            MediaItem(
                                id = entity.mediaId,
                                name = entity.name,
                                type = "movie",
                                streamIcon = entity.posterUrl,
                            )
                        }
                    }
                }
                LatestFilter -> {
                    val streams = allStreams()
                    // Newest first by the added field read as a Long, with missing or non-numeric
                    // values counted as 0, then capped at 18 items.
                    streams.sortedByDescending { it.added?.toLongOrNull() ?: 0L }
                        .take(18)
                        .map { stream -> stream.toMediaItem() }
                }
                is CategoryFilter -> {
                    // Null streams are removed before mapping.
                    val streams = source.repository.loadStreamsByCategory(filter.category.categoryId).filterNotNull()
                    streams.map { stream -> stream.toMediaItem() }
                }
            }
            // copy keeps the other state fields and replaces only the loading flag and the items.
            mutableState.value = mutableState.value.copy(isLoading = false, items = items)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MoviesViewModel", "Failed to load category items: " + e.message)
            mutableState.value = mutableState.value.copy(
                isLoading = false,
                error = "Eroare de conexiune. Verifica\u021bi internetul.",
            )
        }
    }

    private suspend fun allStreams(): List<XtreamVodStream> {
        // A cached list is returned as is; only the first call hits the repository.
        source.cachedStreams?.let { return it }
        val fetched = source.repository.getVodStreams()
        source.cachedStreams = fetched
        return fetched
    }

    private fun streamsById(streams: List<XtreamVodStream>): Map<String, XtreamVodStream> =
        streams.associateBy { stream -> stream.streamId ?: stream.num ?: "" }
}
