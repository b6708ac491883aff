package app.iptv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamCategory
import com.zaldetra.iptv.data.model.XtreamVodStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

sealed class MovieFilter
object ContinueWatchingFilter : MovieFilter()
object FavoritesFilter : MovieFilter()
object LatestFilter : MovieFilter()
data class CategoryFilter(val category: XtreamCategory) : MovieFilter()

data class MoviesUiState(
    val isLoading: Boolean = true,
    val items: List<MediaItem> = emptyList(),
    val error: String? = null,
    val categories: List<XtreamCategory> = emptyList(),
)

/**
 * The movies screen's view model.
 */
class MovieSource(
    val repository: MoviesRepository,
    val favoriteDao: FavoriteDao,
    val playbackProgressDao: PlaybackProgressDao,
    private val credentialsManager: CredentialsManager,
    val profileManager: ProfileManager,
) : ViewModel() {
    val uiState = MutableStateFlow(MoviesUiState())
    var cachedStreams: List<XtreamVodStream>? = null

    fun load(filter: MovieFilter) {
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch { MovieListLoader(filter, this@MovieSource).load() }
    }

    fun loadCategories() {
        viewModelScope.launch {
            runCatching { repository.getVodCategories() }
                .onSuccess { uiState.value = uiState.value.copy(categories = it) }
                .onFailure { uiState.value = uiState.value.copy(error = it.message) }
        }
    }
}
