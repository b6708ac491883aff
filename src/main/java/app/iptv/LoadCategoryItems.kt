/*
 * Loads the series list for one request kind and publishes it to _uiState. load sets the loading
 * flag, clears any error and launches loadCategoryItems in viewModelScope, so it returns before
 * data arrives. loadCategoryItems picks its source by request kind and shares cachedSeries with
 * other calls: it polls that cache and fills it from the repository when still empty. Results or a
 * failure message end the loading state, while cancellation is passed on.
 */
package app.iptv

import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.toMediaItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

private suspend fun ViewModelDeps.loadCategoryItems(request: SeriesRequest) {
    try {
        val items = when (val kind = request) {
            RequestKind.ContinueWatching -> {
                val profileId = profileManager.getActiveProfileId()
                // A blank active profile gives an empty list without touching the progress DAO.
                if (profileId.isBlank()) {
                    emptyList()
                } else {
                    val progress = playbackProgressDao.getContinueWatchingSeries(profileId)
                    // Most recently watched progress entry per series
                    val seriesMap = progress.groupBy { it.parentId }
                        .mapValues { (_, v) -> v.maxByOrNull { it.lastWatched }!! }
                    var allStreams = cachedSeries
                    var waitCount = 0
                    // Give the series cache up to 30 x 100 ms to be filled before loading it here
                    while (allStreams == null && waitCount < 30) {
                        kotlinx.coroutines.delay(100)
                        allStreams = cachedSeries
                        waitCount++
                    }
                    // After about 3 s with no cache, this call fetches every series itself and
                    // stores them for later callers.
                    if (allStreams == null) { allStreams = repository.getAllSeries(); cachedSeries = allStreams }
                    // Series with a null seriesId share the empty-string key; among duplicate keys
                    // the last series wins.
                    val streamMap = allStreams.associateBy { it.seriesId ?: "" }
                    // Orders by each series' latest watch time and drops progress entries with no
                    // matching series, e.g. A at 5 and B at 9 gives [B, A].
                    seriesMap.entries.sortedByDescending { it.value.lastWatched }
                        .mapNotNull { (seriesId, _) -> streamMap[seriesId]?.toMediaItem() }
                }
            }
            RequestKind.Favorites -> {
                val profileId = profileManager.getActiveProfileId()
                // firstOrNull takes only the first emission, so the favorites list is a snapshot
                // and not kept live.
                if (profileId.isBlank()) emptyList()
                else (favoriteDao.getFavoritesByType(profileId, "series").firstOrNull() ?: emptyList()).map {
                    MediaItem(
                        id = it.mediaId, name = it.name, type = "series",
                        coverUrl = it.posterUrl
                    )
                }
            }
            RequestKind.Recent -> {
                var allSeries = cachedSeries
                var waitCount = 0
                // Waits up to 30 polls of 100 ms for the shared cache, as in the continue-watching
                // branch.
                while (allSeries == null && waitCount < 30) {
                    kotlinx.coroutines.delay(100)
                    allSeries = cachedSeries
                    waitCount++
                }
                if (allSeries == null) { allSeries = repository.getAllSeries(); cachedSeries = allSeries }
                // Keeps the 18 most recently modified series.
                allSeries.sortedByDescending { it.lastModified }.take(18).map { it.toMediaItem() }
            }
            is QueryRequest -> {
                // This branch skips cachedSeries and always asks the repository.
                repository.getSeriesByCategory(kind.category.categoryId).map { it.toMediaItem() }
            }
        }
        // error is left as load cleared it.
        _uiState.value = _uiState.value.copy(isLoading = false, items = items)
    } catch (e: CancellationException) {
        // Rethrown so cancellation of the launched coroutine is not reported as a connection
        // error.
        throw e
    } catch (e: Exception) {
        android.util.Log.e("SeriesViewModel", "Failed to load category items: ${e.message}")
        // Previous items stay in the state; only the loading flag and message change.
        _uiState.value = _uiState.value.copy(isLoading = false, error = "Eroare de conexiune. Verifica\u021bi internetul.")
    }
}

fun ViewModelDeps.load(request: SeriesRequest) {
    // Reset before launching so the UI shows loading while the coroutine runs.
    _uiState.value = _uiState.value.copy(isLoading = true, error = null)
    viewModelScope.launch { loadCategoryItems(request) }
}
