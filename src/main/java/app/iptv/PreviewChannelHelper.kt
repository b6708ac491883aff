package app.iptv

import android.content.Context
import com.zaldetra.iptv.tv.CachedMovie
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps the cache that RecommendationsProvider serves as the "Continue Watching" preview channel.
 */
class PreviewChannelHelper(private val context: Context, private val credentialsManager: CredentialsManager) {
    fun updateContinueWatching(context: Context, movies: List<CachedMovie>) {
        context.getSharedPreferences("bmc_cw_cache", Context.MODE_PRIVATE).edit()
            .putString("cw_json", Json.encodeToString(movies)).apply()
    }
}
