package app.iptv

import android.content.Context
import com.zaldetra.iptv.data.model.XtreamVodStream
import com.zaldetra.iptv.data.model.toMediaItem
import com.zaldetra.iptv.tv.CachedMovie
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps the cache that RecommendationsProvider serves as the "Latest Movies" preview channel: the
 * newest movies, as the movies screen's latest list shows them.
 */
class MovieCache(private val context: Context) {
    fun update(streams: List<XtreamVodStream>, serverUrl: String?) {
        val movies = streams.sortedByDescending { it.added?.toLongOrNull() ?: 0L }.take(18).map { stream ->
            val item = stream.toMediaItem()
            CachedMovie(item.id, item.displayTitle, item.getPosterUrl(serverUrl) ?: "", item.getBackdropUrl(serverUrl) ?: "", 0L)
        }
        context.getSharedPreferences("bmc_movie_cache", Context.MODE_PRIVATE).edit()
            .putString("movies_json", Json.encodeToString(movies)).apply()
    }
}
