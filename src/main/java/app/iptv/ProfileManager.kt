package app.iptv

import android.content.Context
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao

/**
 * The account's profiles and the one in use.
 */
class ProfileManager(
    private val context: Context,
    private val credentialsManager: CredentialsManager,
    private val profileDao: ProfileDao,
    private val favoriteDao: FavoriteDao,
    private val playbackProgressDao: PlaybackProgressDao,
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager,
) {
    private val prefs = context.getSharedPreferences("bmc_profiles", Context.MODE_PRIVATE)

    /**
     * The data key that the active profile's favourites and progress are stored under; the
     * account's own username until a profile is chosen, blank without a login.
     */
    fun getActiveProfileId(): String =
        prefs.getString("active_profile_key", null) ?: credentialsManager.getUsername() ?: ""
}
