/*
 * Home screen view model. On creation it starts loading continue-watching items. It then, on the
 * IO dispatcher, refreshes the movie cache from the VOD stream list and server URL, and afterwards
 * syncs Watch Next; uiState holds the continue-watching list.
 */
package app.iptv

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

data class HomeUiState(val continueWatching: List<MediaItem> = emptyList())

class HomeViewModel(
    val context: Context,
    private val liveRepository: LiveRepository,
    val moviesRepository: MoviesRepository,
    val seriesRepository: SeriesRepository,
    val serverSettings: CredentialsManager,
    val playbackProgressDao: PlaybackProgressDao,
    val profileManager: ProfileManager,
    val tvChannelHelper: PreviewChannelHelper,
    private val movieCache: MovieCache,
    private val continueWatchingCache: ContinueWatchingCache,
    private val watchNextHelper: WatchNextHelper,
) : ViewModel() {
    val tag = "HomeViewModel"
    val uiState = MutableStateFlow(HomeUiState())

    /**
     * Both loads start from the constructor inside viewModelScope, so they are cancelled when the
     * view model is cleared.
     */
    init {
        loadContinueWatching()
        loadTvHome()
    }

    fun loadContinueWatching() {
        // Builds the loader around this view model and invokes it inside the launched coroutine.
        viewModelScope.launch { ContinueWatchingLoader(this@HomeViewModel)() }
    }

    /** Fills the "Latest Movies" preview channel's cache and publishes Watch Next. */
    private fun loadTvHome() {
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching keeps a failed fetch or cache update from skipping the Watch Next sync
            // below; the failure is only logged, with its message.
            runCatching { movieCache.update(moviesRepository.getVodStreams(), serverSettings.getServerUrl()) }
                .onFailure { Log.e(tag, "Error loading latest movies: ${it.message}") }
            watchNextHelper.syncWatchNext()
        }
    }
}
