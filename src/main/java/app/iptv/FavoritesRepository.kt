/*
 * Holds the favourites DAO, credentials, profile manager and sync manager; this class defines no
 * operations.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.FavoriteDao

class FavoritesRepository(
    val favoriteDao: FavoriteDao,
    private val credentialsManager: CredentialsManager,
    val profileManager: ProfileManager,
    private val syncManager: SyncManager,
)
