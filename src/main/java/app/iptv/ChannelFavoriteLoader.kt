/*
 * Reads whether this channel is a "livetv" favorite for the active profile and stores the answer
 * in the view model's favorite state.
 */
package app.iptv

class ChannelFavoriteLoader(private val viewModel: LiveViewModel, private val channelId: String) {
    suspend operator fun invoke() {
        val favoritesRepository = viewModel.favoritesRepository
        viewModel.isFavoriteState.value = favoritesRepository.favoriteDao.isFavorite(
            channelId, "livetv", favoritesRepository.profileManager.getActiveProfileId()
        )
    }
}
