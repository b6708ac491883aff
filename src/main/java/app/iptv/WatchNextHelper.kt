/*
 * Links movie and series playback to rows in a content provider at WatchNextContract.contentUri,
 * using Android's ContentResolver. resolveVodArtwork and resolveSeriesArtwork pull repository info
 * and reduce it to http poster and thumbnail URIs. upsertWatchNext turns those URIs and playback
 * values into one row, updating it when an id is given and inserting otherwise.
 * queryExistingWatchNext returns the row ids grouped by internal provider id. Those ids can be
 * passed to upsertWatchNext as existingId or to removeWatchNextProgram for deletion.
 */
package app.iptv

import android.content.ContentUris
import android.net.Uri
import android.util.Log
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import android.content.ContentValues
import android.content.Context

class WatchNextHelper(
    val context: Context,
    val playbackProgressDao: PlaybackProgressDao,
    val profileManager: ProfileManager,
    val moviesRepository: MoviesRepository,
    val seriesRepository: SeriesRepository
) {
    companion object {
        private const val TAG = "WatchNextHelper"
    }

    data class ArtworkUris(
        val poster: Uri?,
        val thumbnail: Uri?,
        val hasThumbnail: Boolean,
    )

    private fun firstHttpUri(raw: List<String?>): Uri? {
        return raw.filterNotNull().firstOrNull { it.startsWith("http", ignoreCase = true) }?.let { Uri.parse(it) }
    }

    /**
     * Carga la info del VOD y devuelve sólo Uris (no bitmaps).
     */
    suspend fun resolveVodArtwork(streamId: String, fallbackCoverUrl: String?): ArtworkUris {
        // Any failure in the repository call becomes null info, which leaves only fallbackCoverUrl
        // for the poster and no thumbnail.
        val info = runCatching { moviesRepository.getVodInfo(streamId).info }.getOrNull()
        val poster = firstHttpUri(listOf(info?.coverBig, info?.movieImage, fallbackCoverUrl))
        val backdropUrl = info?.backdropPath?.firstOrNull()
        // Only the first backdrop entry is checked, so no thumbnail results when it isn't http,
        // even if later entries are.
        val thumb = firstHttpUri(listOf(backdropUrl))
        return ArtworkUris(poster = poster, thumbnail = thumb, hasThumbnail = thumb != null)
    }

    /**
     * Works like resolveVodArtwork, but uses series info with cover as the second poster choice.
     */
    suspend fun resolveSeriesArtwork(seriesId: String, fallbackCoverUrl: String?): ArtworkUris {
        val info = runCatching { seriesRepository.getSeriesInfo(seriesId).info }.getOrNull()
        val poster = firstHttpUri(listOf(info?.coverBig, info?.cover, fallbackCoverUrl))
        val backdropUrl = info?.backdropPath?.firstOrNull()
        val thumb = firstHttpUri(listOf(backdropUrl))
        return ArtworkUris(poster = poster, thumbnail = thumb, hasThumbnail = thumb != null)
    }

    /**
     * Inserta o actualiza el programa de Watch Next con los valores dados.
     */
    fun upsertWatchNext(
        existingId: Long?,
        internalProviderId: String,
        title: String,
        type: Int,
        lastPlaybackPositionMillis: Long,
        durationMillis: Long,
        lastEngagementTimeMillis: Long,
        posterUri: Uri?,
        thumbnailUri: Uri?,
        hasThumbnail: Boolean,
        intentUri: Uri,
    ) {
        val builder = WatchNextProgramBuilder().apply {
            (contentValues as ContentValues).apply {
                put("title", title)
                put("type", type)
                put("watch_next_type", 0)
                put("internal_provider_id", internalProviderId)
                // The position is stored as an Int, and values up to Int.MAX_VALUE ms (about 24.8
                // days) pass through unchanged.
                put("last_playback_position_millis", lastPlaybackPositionMillis.toInt())
                put("last_engagement_time_utc_millis", lastEngagementTimeMillis)
                put("intent_uri", intentUri.toString())
                // A duration of zero or below is left out of the values entirely instead of being
                // written.
                if (durationMillis > 0) {
                    put("duration_millis", durationMillis.toInt())
                }
            }
        }
        val program = WatchNextEntry()
        program.values = builder.contentValues as ContentValues
        // The artwork columns are set on the converted values, the ones actually sent to the
        // resolver.
        val values = program.toContentValues()
        // Sólo seteamos la URI si tenemos algo real.
        if (posterUri != null) {
            values.put("poster_art_uri", posterUri.toString())
            // Relación de aspecto del póster.
            values.put("poster_art_aspect_ratio", 4)
        } else {
            // Explicit nulls, not omission, so that an update replaces artwork an earlier write
            // stored for this row.
            values.putNull("poster_art_uri")
            values.putNull("poster_art_aspect_ratio")
        }
        // Both a URI and the hasThumbnail flag are required; if either is missing, both thumbnail
        // columns are cleared.
        if (thumbnailUri != null && hasThumbnail) {
            values.put("thumbnail_uri", thumbnailUri.toString())
            // Relación de aspecto de la miniatura.
            values.put("thumbnail_aspect_ratio", 0)
        } else {
            values.putNull("thumbnail_uri")
            values.putNull("thumbnail_aspect_ratio")
        }
        // A non-null id updates the row at contentUri/id, otherwise a new row is inserted; neither
        // call's result is checked.
        if (existingId != null) {
            context.contentResolver.update(
                ContentUris.withAppendedId(WatchNextContract.contentUri, existingId),
                values,
                null,
                null
            )
        } else {
            context.contentResolver.insert(WatchNextContract.contentUri, values)
        }
    }

    /**
     * Lee los rows actuales del CP (id + internal_provider_id) en una sola query,
     * agrupados por internal_provider_id.
     */
    fun queryExistingWatchNext(): Map<String, MutableList<Long>> {
        // Each provider id maps to a list because several rows can share one id, and the ids are
        // kept in cursor order.
        val result = mutableMapOf<String, MutableList<Long>>()
        try {
            // Only rows with browsable = 1 are read, and the projection order makes column 0 _id
            // and column 1 internal_provider_id.
            context.contentResolver.query(
                WatchNextContract.contentUri,
                arrayOf(
                    "_id",
                    "internal_provider_id",
                ),
                "browsable = 1",
                null,
                null,
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // Rows without a provider id are skipped.
                    val providerId = cursor.getString(1) ?: continue
                    result.getOrPut(providerId) { mutableListOf() }.add(id)
                }
            }
        } catch (e: Exception) {
            // On any exception, whatever was collected so far is returned, possibly an empty map.
            Log.w(TAG, "queryExistingWatchNext: ${e.message}")
        }
        return result
    }

    /**
     * Deletes one row by id, and failures are only logged, never thrown.
     */
    fun removeWatchNextProgram(id: Long) {
        try {
            context.contentResolver.delete(
                ContentUris.withAppendedId(WatchNextContract.contentUri, id),
                null,
                null
            )
        } catch (e: Exception) {
            Log.w(TAG, "removeWatchNextProgram($id): ${e.message}")
        }
    }
}
