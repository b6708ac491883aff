/*
 * Serves two fixed preview channels and their program rows through query, building every cursor in
 * memory on each call. Channel rows are constant. Program rows are decoded from JSON lists of
 * CachedMovie stored in two shared-preferences files, deduplicated by ID and paired with a play
 * intent URI from buildPlayUri. Program rows point back to channel IDs 1 and 2 through their
 * channel_id column. Insert, update, delete and getType change nothing.
 */
package com.zaldetra.iptv.tv

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Log
import kotlinx.serialization.json.Json

/**
 * Content Provider for the "Latest Movies" / "Continue Watching" preview channels.
 * Authority: content://red.code.bmc.recommendations/
 */
class RecommendationsProvider : ContentProvider() {

    /**
     * Codes 1 and 2 are the keys of query's when branches; any other path under this authority, or
     * any other authority, gives NO_MATCH and a null cursor.
     */
    companion object {
        private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI("red.code.bmc.recommendations", "channels", 1)
            addURI("red.code.bmc.recommendations", "programs", 2)
        }
        
        /**
         * Values in each channel addRow follow this column order, so a change here must be made
         * there too.
         */
        private val channelColumns = arrayOf(
            "_id",
            "display_name",
            "description",
            "type",
            "service_type",
            "browsable"
        )
        
        /**
         * Both program addRow calls pass twelve values in exactly this order; adding or moving a
         * column means editing both.
         */
        private val programColumns = arrayOf(
            "_id",
            "channel_id",
            "title",
            "short_description",
            "poster_art_uri",
            "thumbnail_uri",
            "intent_uri",
            "duration_millis",
            "availability",
            "type",
            "content_id",
            "browsable"
        )
        
        /**
         * Build a direct VOD play URI from a movie/content ID.
         * Used as intent_uri for preview program items.
         */
        fun buildPlayUri(movieId: String, title: String, packageName: String): String {
            // URI_ANDROID_APP_SCHEME turns the action, target package and the four extras into one
            // string, so the whole intent fits in the intent_uri column.
            return Intent("com.zaldetra.iptv.action.PLAY_VOD")
                .setPackage(packageName)
                .putExtra("stream_id", movieId)
                .putExtra("media_type", "movie")
                .putExtra("title", title)
                .putExtra("extension", "mp4")
                .toUri(Intent.URI_ANDROID_APP_SCHEME)
        }
    }

    /**
     * Nothing is loaded at startup; each query reads the preference caches again, so new cache
     * contents show up on the next query.
     */
    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return when (uriMatcher.match(uri)) {
            1 -> { // channels
                // IDs 1L and 2L here are the values program rows carry in channel_id and that the
                // channel_id query parameter selects.
                MatrixCursor(channelColumns).apply {
                    addRow(arrayOf(
                        1L,
                        "Latest Movies",
                        "Top movies from your library",
                        "TYPE_PREVIEW",
                        "SERVICE_TYPE_DEFAULT",
                        1 // browsable = true
                    ))
                    addRow(arrayOf(
                        2L,
                        "Continue Watching",
                        "Pick up where you left off",
                        "TYPE_PREVIEW",
                        "SERVICE_TYPE_DEFAULT",
                        1 // browsable = true
                    ))
                }
            }
            2 -> { // programs
                MatrixCursor(programColumns).apply {
                    // Without a context the cursor is returned with columns but no rows, not null.
                    val c = context ?: return@apply
                    // A missing or non-numeric value gives null, which selects both rows; for
                    // example "?channel_id=2" yields only Continue Watching, while
                    // "?channel_id=abc" yields both.
                    val requestedChannelId = uri.getQueryParameter("channel_id")?.toLongOrNull()

                    // ── Latest Movies Row ──
                    if (requestedChannelId == null || requestedChannelId == 1L) {
                        // A missing key gives an empty list, and a decode failure is logged and
                        // also gives an empty list, so a bad cache leaves the row empty instead of
                        // failing the query.
                        val movies = try {
                            val prefs = c.getSharedPreferences("bmc_movie_cache", Context.MODE_PRIVATE)
                            val json = prefs.getString("movies_json", null)
                            if (json != null) Json.decodeFromString<List<CachedMovie>>(json)
                            else emptyList()
                        } catch (e: Exception) {
                            Log.w("MovieCache", "Failed to load movie cache: ${e.message}")
                            emptyList<CachedMovie>()
                        }

                        // HashSet.add returns false for an ID already seen, so only the first copy
                        // passes; IDs a, b, a give two rows. Indexing happens after filtering, so
                        // _id runs 1, 2, … with no gaps.
                        val seen = HashSet<String>()
                        movies.filter { seen.add(it.id) }.forEachIndexed { index, movie ->
                            val intentUri = buildPlayUri(movie.id, movie.title, c.packageName)

                            // A blank backdrop falls back to the icon for the thumbnail, and a
                            // negative duration is clamped to 0.
                            addRow(arrayOf(
                                (index + 1).toLong(),
                                1L,
                                movie.title,
                                "",
                                movie.icon,
                                movie.backdrop.ifBlank { movie.icon },
                                intentUri,
                                movie.durationMs.coerceAtLeast(0L),
                                "AVAILABILITY_AVAILABLE",
                                "TYPE_MOVIE",
                                movie.id, // Store movie ID as content_id for playback
                                1 // browsable
                            ))
                        }
                    }

                    // ── Continue Watching Row ──
                    if (requestedChannelId == null || requestedChannelId == 2L) {
                        // Same loading rules as the Latest Movies row, but from its own
                        // preferences file and key.
                        val cwMovies = try {
                            val prefs = c.getSharedPreferences("bmc_cw_cache", Context.MODE_PRIVATE)
                            val json = prefs.getString("cw_json", null)
                            if (json != null) Json.decodeFromString<List<CachedMovie>>(json)
                            else emptyList()
                        } catch (e: Exception) {
                            Log.w("CWCache", "Failed to load CW cache: ${e.message}")
                            emptyList<CachedMovie>()
                        }

                        val cwSeen = HashSet<String>()
                        // Rows here start at _id 1000, so they stay apart from Latest Movies IDs
                        // while that row has fewer than 1000 unique movies.
                        cwMovies.filter { cwSeen.add(it.id) }.forEachIndexed { index, movie ->
                            val intentUri = buildPlayUri(movie.id, movie.title, c.packageName)
                            addRow(arrayOf(
                                (index + 1000).toLong(), // offset IDs to avoid collision
                                2L,
                                movie.title,
                                "",
                                movie.icon,
                                movie.backdrop.ifBlank { movie.icon },
                                intentUri,
                                movie.durationMs.coerceAtLeast(0L),
                                "AVAILABILITY_AVAILABLE",
                                "TYPE_MOVIE",
                                movie.id,
                                1 // browsable
                            ))
                        }
                    }
                }
            }
            else -> {
                // The null cursor is what the caller receives for any unmatched URI.
                Log.w("RecommProv", "Unknown URI: $uri")
                null
            }
        }
    }

    /**
     * Writes are not supported: insert returns no URI, and update and delete report zero affected
     * rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri) = null
}
