/*
 * Builds the continue-watching row from saved playback progress for the active profile. Movie
 * progress is matched to the VOD catalogue by stream id, and series progress is matched to the
 * series list by parent id. The two are merged newest first, capped and de-duplicated, then
 * written to the home UI state. The same list is converted to cached entries and pushed to the TV
 * channel helper. Any failure is only logged.
 */
package app.iptv

import com.zaldetra.iptv.data.model.toMediaItem
import com.zaldetra.iptv.tv.CachedMovie
import kotlinx.coroutines.flow.update

class ContinueWatchingLoader(private val repository: HomeViewModel) {
    suspend operator fun invoke() {
        try {
            val userId = repository.profileManager.getActiveProfileId()
            // With no active profile, the channel is cleared and the UI state keeps whatever list
            // it had before.
            if (userId.isBlank()) {
                repository.tvChannelHelper.updateContinueWatching(repository.context, emptyList())
                return
            }

            val movieProgress = repository.playbackProgressDao.getContinueWatchingMovies(userId)
            val allVodStreams = repository.moviesRepository.getVodStreams()
            // The key falls back from streamId to num to an empty string, and associateBy keeps
            // the last entry for a repeated key.
            val vodMap = allVodStreams.associateBy { it.streamId ?: it.num ?: "" }

            // Progress rows whose media id is not in the catalogue are dropped silently.
            val movieItems = movieProgress.mapNotNull { progress ->
                vodMap[progress.mediaId]?.toMediaItem()?.let { Pair(it, progress.lastWatched) }
            }

            val seriesProgress = repository.playbackProgressDao.getContinueWatchingSeries(userId)
            // Episodes are grouped by their series, and the series takes its newest episode time;
            // episodes watched at 100 and 250 give 250.
            val seriesLastWatched = seriesProgress.groupBy { it.parentId }
                .mapValues { entry -> entry.value.maxOf { it.lastWatched } }

            val allSeries = repository.seriesRepository.getAllSeries()
            val seriesMap = allSeries.associateBy { it.seriesId ?: "" }

            val seriesItems = seriesLastWatched.mapNotNull { (parentId, lastWatched) ->
                seriesMap[parentId]?.toMediaItem()?.let { Pair(it, lastWatched) }
            }

            // The 20-item cap is applied before de-duplication, so fewer than 20 items can remain.
            val allItems = (movieItems + seriesItems).sortedByDescending { it.second }.take(20).map { it.first }

            // A blank or null streamId falls back to id; distinctBy keeps the first, that is the
            // most recently watched, occurrence.
            val uniqueItems = allItems.distinctBy { item ->
                item.streamId?.takeUnless { streamId -> streamId.isBlank() } ?: item.id
            }

            repository.uiState.update { it.copy(continueWatching = uniqueItems) }

            val serverUrl = repository.serverSettings.getServerUrl()
            // runTimeTicks is divided by 10,000 to get milliseconds, so 72,000,000,000 ticks
            // become 7,200,000 ms; a missing runtime gives 0.
            val mediaItems = uniqueItems.map { mediaItem ->
                CachedMovie(
                    id = mediaItem.streamId?.takeUnless { it.isBlank() } ?: mediaItem.id,
                    title = mediaItem.displayTitle,
                    icon = mediaItem.getPosterUrl(serverUrl) ?: mediaItem.streamIcon ?: "",
                    backdrop = mediaItem.getBackdropUrl(serverUrl) ?: "",
                    durationMs = (mediaItem.runTimeTicks ?: 0L) / 10000L
                )
            }

            // The cached ids use the same streamId-or-id rule as above, and this pass drops any
            // repeats among them.
            val distinctMediaItems = mediaItems.distinctBy { it.id }

            repository.tvChannelHelper.updateContinueWatching(repository.context, distinctMediaItems)
        } catch (e: Exception) {
            // Only the message is logged, so a failure before the update leaves the earlier row in
            // place.
            android.util.Log.e(repository.tag, "Error loading continue watching: ${e.message}")
        }
    }
}
