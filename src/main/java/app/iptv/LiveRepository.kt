/*
 * Fetches the panel's live streams for the stored login and replaces the local channel cache with
 * them. It then maps the cached rows to LiveChannel. When the fetch fails, the cached rows are
 * used instead.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.data.local.dao.LiveDao
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import com.zaldetra.iptv.data.model.XtreamLiveStream
import com.zaldetra.iptv.domain.model.LiveChannel

class LiveRepository(
    private val api: XtreamApiService,
    private val liveDao: LiveDao,
    private val serverManager: ServerManager,
    private val credentialsManager: CredentialsManager,
) {
    /**
     * Loads the live channels from the panel into the cache. When the panel fails, the cached
     * channels are returned; with an empty cache the failure is thrown.
     */
    suspend fun loadChannels(): List<LiveChannel> {
        val entities = try {
            api.call<List<XtreamLiveStream>>(credentialsManager.getSession(), "get_live_streams").map {
                LiveChannelEntity(it.streamId, it.name ?: "", it.streamIcon, it.categoryId, it.tvArchiveDuration)
            }.also {
                // Clearing runs only after the call and the mapping have succeeded, so a failed
                // fetch leaves the old cache in place.
                liveDao.clearChannels()
                liveDao.insertChannels(it)
            }
        } catch (e: AbortException) {
            // A cancellation is passed on and is not answered from the cache.
            throw e
        } catch (e: Exception) {
            val cached = liveDao.getAllChannels()
            if (cached.isEmpty()) throw e
            Log.w("LiveRepository", "Panel failed, using ${cached.size} cached channels: ${e.message}")
            cached
        }
        // Both paths end here. Numeric stream ids become strings, so stream 42 becomes "42".
        return entities.map { LiveChannel(it.streamId.toString(), it.name, it.streamIcon, it.categoryId, it.tvArchiveDuration) }
    }
}
