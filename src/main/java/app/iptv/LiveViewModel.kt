/*
 * Keeps the live screen's favourite flag. checkFavorite launches ChannelFavoriteLoader for a
 * channel in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package app.iptv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.network.WatchEventManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The live TV screen's view model.
 */
class LiveViewModel(
    private val liveRepository: LiveRepository,
    val favoritesRepository: FavoritesRepository,
    private val xtreamApiService: XtreamApiService,
    private val credentialsManager: CredentialsManager,
    private val watchEventManager: WatchEventManager,
) : ViewModel() {
    /**
     * Read by the screen; starts as false.
     */
    val isFavoriteState = MutableStateFlow(false)

    fun checkFavorite(channelId: String) {
        viewModelScope.launch { ChannelFavoriteLoader(this@LiveViewModel, channelId)() }
    }
}
