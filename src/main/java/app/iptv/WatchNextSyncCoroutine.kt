/*
 * Builds the wanted set of Watch Next keys from the active profile's playback progress, then
 * compares it with the programs already published. Those programs are grouped by the same key.
 * Entries kept from that comparison are passed as existing ids to `upsertWatchNext`, so they are
 * updated rather than inserted again. Titles and artwork come from the movie and series catalogs,
 * and each program carries a play intent serialized as a URI.
 */
package app.iptv

import android.content.Intent
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CancellationException

/**
 * Mirrors Watch Next to the active profile's progress: it removes stale entries, collapses
 * duplicates, then upserts one program per key. Any exception but a cancellation is only logged, so
 * a sync can stop halfway.
 */
suspend fun WatchNextHelper.syncWatchNext() {
    try {
        val profileId = profileManager.getActiveProfileId()
        // With no active profile, every existing program is removed and nothing is added.
        if (profileId.isBlank()) {
            queryExistingWatchNext().values.flatten().forEach { removeWatchNextProgram(it) }
            return
        }
        val recentMovies = playbackProgressDao.getContinueWatchingMovies(profileId)
        // Only the most recently watched episode of each series is kept. For example, if series 7
        // has episodes watched at times 100 and 200, only the episode from 200 stays.
        val recentSeries = playbackProgressDao.getContinueWatchingSeries(profileId)
            .groupBy { it.parentId }
            .mapValues { (_, states) -> states.maxBy { it.lastWatched } }
        // Keys look like "movie:12" or "series:7:34". Series keys include the episode id, so
        // moving on to a new episode makes the old key stale.
        val wantedIds = buildSet {
            recentMovies.forEach { add("movie:${it.mediaId}") }
            recentSeries.forEach { (seriesId, state) ->
                add("series:$seriesId:${state.mediaId}")
            }
        }
        val existing = queryExistingWatchNext()
        val existingIds = mutableMapOf<String, Long?>()

        existing.forEach { (watchKey, ids) ->
            if (watchKey !in wantedIds) {
                ids.forEach { removeWatchNextProgram(it) }
                return@forEach
            }
            // Keep a single program per key and remove the duplicates
            val sortedIds = ids.sortedDescending()
            existingIds[watchKey] = sortedIds.firstOrNull()
            sortedIds.drop(1).forEach { removeWatchNextProgram(it) }
        }

        // If a catalog fails to load, it becomes an empty map instead of aborting the sync, so
        // titles fall back to the raw ids.
        val moviesById = runCatching {
            moviesRepository.getVodStreams().associateBy { it.streamId.orEmpty() }
        }.getOrDefault(emptyMap())
        val seriesById = runCatching {
            seriesRepository.getAllSeries().associateBy { it.seriesId.orEmpty() }
        }.getOrDefault(emptyMap())

        recentMovies.forEach { entity ->
            val item = moviesById[entity.mediaId]
            val title = item?.name ?: entity.mediaId
            val key = "movie:${entity.mediaId}"
            val artwork = resolveVodArtwork(entity.mediaId, item?.streamIcon)
            // Extras differ by type: movies get "mp4" and series get "mkv", plus the series id and
            // name.
            val intent = Intent("com.zaldetra.iptv.action.PLAY_VOD").apply {
                setPackage(context.packageName)
                putExtra("stream_id", entity.mediaId)
                putExtra("media_type", "movie")
                putExtra("title", title)
                putExtra("extension", "mp4")
            }
            // A null existingId means no published program had this key, so a new one is upserted.
            upsertWatchNext(
                existingId = existingIds[key],
                internalProviderId = key,
                title = title,
                type = 0,
                lastPlaybackPositionMillis = entity.positionMs,
                durationMillis = entity.durationMs,
                lastEngagementTimeMillis = entity.lastWatched,
                posterUri = artwork.poster,
                thumbnailUri = artwork.thumbnail,
                hasThumbnail = artwork.hasThumbnail,
                intentUri = Uri.parse(intent.toUri(2)),
            )
        }

        recentSeries.forEach { (seriesId, entity) ->
            val item = seriesById[seriesId]
            // The title and artwork come from the series, while stream_id is the episode's media
            // id.
            val title = item?.name ?: seriesId
            val key = "series:$seriesId:${entity.mediaId}"
            val artwork = resolveSeriesArtwork(seriesId, item?.cover)
            val intent = Intent("com.zaldetra.iptv.action.PLAY_VOD").apply {
                setPackage(context.packageName)
                putExtra("stream_id", entity.mediaId)
                putExtra("media_type", "series")
                putExtra("title", title)
                putExtra("series_id", seriesId)
                putExtra("series_name", title)
                putExtra("extension", "mkv")
            }
            upsertWatchNext(
                existingId = existingIds[key],
                internalProviderId = key,
                title = title,
                type = 3,
                lastPlaybackPositionMillis = entity.positionMs,
                durationMillis = entity.durationMs,
                lastEngagementTimeMillis = entity.lastWatched,
                posterUri = artwork.poster,
                thumbnailUri = artwork.thumbnail,
                hasThumbnail = artwork.hasThumbnail,
                intentUri = Uri.parse(intent.toUri(2)),
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's cancellation propagates instead of being
        // swallowed by the generic handler below.
        throw e
    } catch (e: Exception) {
        // Only the message is logged, without the stack trace.
        Log.e("WatchNextHelper", "Watch Next sync e\u0219uat: ${e.message}")
    }
}
