package app.iptv

import android.content.Context
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import java.util.UUID

/**
 * The account's profiles and the one in use. A profile's id is its data key; the main profile's is
 * the account's username, so the data kept before any profile existed stays the main profile's.
 */
class ProfileManager(
    private val context: Context,
    private val credentialsManager: CredentialsManager,
    @JvmField val profileDao: ProfileDao,
    private val favoriteDao: FavoriteDao,
    private val playbackProgressDao: PlaybackProgressDao,
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager,
) {
    private val prefs = context.getSharedPreferences("bmc_profiles", Context.MODE_PRIVATE)

    @JvmField val session = credentialsManager

    /**
     * The data key that the active profile's favourites and progress are stored under; the
     * account's own username until a profile is chosen, blank without a login.
     */
    fun getActiveProfileId(): String =
        prefs.getString("active_profile_key", null) ?: credentialsManager.getUsername() ?: ""

    /** Gives an account with no profile its main profile. */
    suspend fun ensureMainProfile() {
        val account = session.getAccountId()
        if (account.isNotEmpty() && profileDao.getProfilesForAccountOnce(account).isEmpty()) {
            profileDao.insertProfile(ProfileEntity(account, account, account, account, ProfileScreens.AVATAR_EMOJIS[0] as String,
                ProfileScreens.AVATAR_COLORS[0] as Long, true, 0, System.currentTimeMillis()))
        }
    }

    suspend fun createProfile(name: String, emoji: String, color: Long) {
        val account = session.getAccountId()
        val key = UUID.randomUUID().toString()
        val order = profileDao.getProfilesForAccountOnce(account).size
        profileDao.insertProfile(ProfileEntity(key, account, name, key, emoji, color, false, order, System.currentTimeMillis()))
    }

    suspend fun updateProfile(profile: ProfileEntity, name: String, emoji: String, color: Long) =
        profileDao.updateProfile(profile.copy(displayName = name, avatarEmoji = emoji, avatarColor = color))

    /** Deletes the profile with its favourites, its progress and its cloud copy. */
    suspend fun deleteProfile(profile: ProfileEntity) {
        profileDao.deleteProfile(profile)
        favoriteDao.clearAllFavorites(profile.profileDataKey)
        playbackProgressDao.clearAllProgress(profile.profileDataKey)
        if (getActiveProfileId() == profile.profileDataKey) prefs.edit().remove("active_profile_key").apply()
        syncRepository.deleteProfileFromCloud(profile.profileDataKey)
    }

    fun selectProfile(profile: ProfileEntity) {
        prefs.edit().putString("active_profile_key", profile.profileDataKey).apply()
    }
}
