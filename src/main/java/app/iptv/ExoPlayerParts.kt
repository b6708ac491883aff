/*
 * Media3 parts for playback: a data-source factory that wraps each upstream source in one disk
 * cache for the process, a renderers factory, and a listener that forwards player errors to the
 * manager's optional callback.
 */
package app.iptv

import android.content.Context
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import java.io.File

/**
 * Reads VOD files through a disk cache shared by the process (256 MiB, least recently used out).
 */
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
class CachedDataSourceFactory(private val upstream: DataSource.Factory) : DataSource.Factory {
    /**
     * Each call wraps a fresh upstream source, and all of them share the single cache.
     */
    override fun createDataSource(): DataSource = CacheDataSource(cache, upstream.createDataSource())

    /**
     * Media3 allows only one SimpleCache per folder, so the cache lives in a companion lazy,
     * created on first use and reused after that.
     */
    private companion object {
        @Suppress("DEPRECATION")
        val cache by lazy {
            // The folder is in the JVM temp directory; past 256 MiB (268,435,456 bytes), the least
            // recently used content is evicted.
            SimpleCache(File(System.getProperty("java.io.tmpdir"), "vod_cache"), LeastRecentlyUsedCacheEvictor(256L * 1024 * 1024))
        }
    }
}

@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
class AppRenderersFactory(context: Context) : DefaultRenderersFactory(context)

/**
 * Told of the player's errors.
 */
interface PlaybackCallback {
    fun onPlayerError(error: PlaybackException)
}

class PlayerListener(private val manager: ExoPlayerManager) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // With no callback set, the error is dropped.
        manager.playbackCallback?.onPlayerError(error)
    }
}

class ExoPlayerCompanion
