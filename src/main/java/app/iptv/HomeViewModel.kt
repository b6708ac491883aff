package app.iptv

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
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

    init {
        loadContinueWatching()
    }

    fun loadContinueWatching() {
        viewModelScope.launch { ContinueWatchingLoader(this@HomeViewModel)() }
    }
}
