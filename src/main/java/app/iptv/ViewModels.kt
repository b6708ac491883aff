package app.iptv

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.WatchEventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view models here, but for PlayerViewModel, hold what the component gives them: their screens are
 * not part of the app yet.
 */
class SetupViewModel(
    private val xtreamApiService: XtreamApiService,
    private val serverManager: ServerManager,
    private val credentialsManager: CredentialsManager,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val logManager: LogManager,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
    private val cloudApiService: CloudApiService,
) : ViewModel()

/**
 * The player screen's view model: plays a movie or an episode from where the active profile left
 * it, and keeps the position when the player is released.
 */
class PlayerViewModel(
    val playerManager: ExoPlayerManager,
    val sessionRepository: CredentialsManager,
    private val serverManager: ServerManager,
    private val playbackProgressDao: PlaybackProgressDao,
    private val profileManager: ProfileManager,
    private val watchEventManager: WatchEventManager,
    private val watchNextHelper: WatchNextHelper,
    private val seriesRepository: SeriesRepository,
    private val syncManager: SyncManager,
) : ViewModel() {
    var currentSource: StreamSource? = null
    val playbackState = MutableStateFlow<Any>(LoadingState)
    var contentTitle = ""
    var contentType = "movie"
    var contentId: String? = null
    var playbackStartTime = 0L
    var isHandingOff = false

    suspend fun playMovieStream(url: String, id: String) = play(url, id)

    suspend fun playSeriesStream(url: String, id: String) = play(url, id)

    /** Catch-up keeps no progress, so it starts from the URL's own beginning. */
    suspend fun playCatchupStream(url: String) = play(url, null)

    private suspend fun play(url: String, id: String?) {
        val resumeAt = if (id == null) 0L else playbackProgressDao.getAllProgressOnce(profileManager.getActiveProfileId())
            .firstOrNull { it.mediaId == id }?.positionMs ?: 0L
        if (resumeAt > 0L) playerManager.playUrlAt(url, resumeAt) else playerManager.playUrl(url)
        playerManager.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) playbackState.value = ReadyState
            }

            override fun onPlayerError(error: PlaybackException) {
                playbackState.value = ErrorState(error.message)
            }
        })
    }

    /**
     * Keeps the position as the active profile's progress and publishes it to Watch Next, reports
     * the watch, frees the player.
     */
    fun release() {
        val player = playerManager.player ?: return
        val source = currentSource
        val position = player.currentPosition
        val duration = player.duration
        if (source != null && source.type != StreamType.CATCHUP && duration > 0L) {
            val progress = PlaybackProgressEntity(
                mediaId = source.id,
                username = profileManager.getActiveProfileId(),
                mediaType = contentType,
                positionMs = position,
                durationMs = duration,
                progressPercent = position * 100f / duration,
                lastWatched = System.currentTimeMillis(),
                parentId = if (source.type == StreamType.SERIES) contentId.orEmpty() else "",
                isDirty = true
            )
            viewModelScope.launch(Dispatchers.IO) {
                playbackProgressDao.upsertProgress(progress)
                watchNextHelper.syncWatchNext()
            }
        }
        watchEventManager.reportWatchEvent(contentType, contentTitle, contentId.orEmpty(), playbackStartTime)
        player.release()
        playerManager.player = null
    }
}

class AccountViewModel(
    private val xtreamApiService: XtreamApiService,
    private val credentialsManager: CredentialsManager,
) : ViewModel()

class CatalogViewModel(
    private val context: Context,
    private val credentialsManager: CredentialsManager,
    private val favoritesRepository: FavoritesRepository,
    private val playbackProgressRepository: PlaybackProgressRepository,
    private val profileManager: ProfileManager,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val geoManager: GeoManager,
) : ViewModel()

class EpgViewModel(
    private val liveRepository: LiveRepository,
    private val credentialsManager: CredentialsManager,
    private val xtreamApiService: XtreamApiService,
) : ViewModel()
