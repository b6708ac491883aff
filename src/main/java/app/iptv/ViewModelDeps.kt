/*
 * Defines the series screen's request kinds, its UI state, and a view model holding the
 * repository, the favourite and progress DAOs, credentials and the profile manager. The state
 * starts loading with no items and no error. It is written through the mutable flow and read
 * through the read-only view. cachedSeries starts null.
 */
package app.iptv

import androidx.lifecycle.ViewModel
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamCategory
import com.zaldetra.iptv.data.model.XtreamSeries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Three fixed request kinds sit under RequestKind as singletons; a category query is a data class
 * carrying its category.
 */
sealed class SeriesRequest
object RequestKind {
    object ContinueWatching : SeriesRequest()
    object Favorites : SeriesRequest()
    object Recent : SeriesRequest()
}
data class QueryRequest(val category: XtreamCategory) : SeriesRequest()

data class SeriesUiState(
    val isLoading: Boolean = true,
    val items: List<MediaItem> = emptyList(),
    val error: String? = null,
)

/**
 * The series screen's view model.
 */
class ViewModelDeps(
    val repository: SeriesRepository,
    val favoriteDao: FavoriteDao,
    val playbackProgressDao: PlaybackProgressDao,
    private val credentialsManager: CredentialsManager,
    val profileManager: ProfileManager,
) : ViewModel() {
    val _uiState = MutableStateFlow(SeriesUiState())
    val uiState: StateFlow<SeriesUiState> = _uiState
    var cachedSeries: List<XtreamSeries>? = null
}
