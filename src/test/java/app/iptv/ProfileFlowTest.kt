package app.iptv

import androidx.test.core.app.ApplicationProvider
import com.zaldetra.iptv.app.BmcIptvApp
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile selector that the logo reveal hands on to, driven through its screen's semantics. */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {

    private val app = ApplicationProvider.getApplicationContext<BmcIptvApp>()
    private val profiles get() = app.component.profileManagerProvider.get() as ProfileManager
    private val db get() = app.component.provideAppDatabaseProvider.get() as AppDatabase
    @get:Rule val standIns = StandIns()
    private val panel get() = standIns.panel

    @Before
    fun start() {
        storeLogin(panel.url)
    }

    private fun accountProfiles() = runBlocking { db.profileDao().getProfilesForAccountOnce("demo") }

    private fun kid(): ProfileEntity = runBlocking {
        profiles.ensureMainProfile()
        profiles.createProfile("Kid", "🎬", 4290190364L)
        accountProfiles().first { it.displayName == "Kid" }
    }

    @Test
    fun theRevealHandsOnToTheSelector() {
        val reveal = Robolectric.buildActivity(LogoRevealActivity::class.java).setup().get()
        awaitUntil { reveal.isFinishing }
        assertEquals(ProfileSelectActivity::class.java.name, shadowOf(reveal).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMainProfileStaysAndADeletedProfileTakesItsDataAndCloudCopy() = runBlocking {
        val kid = kid()
        val main = accountProfiles().single { it.isMain }
        assertEquals(listOf("demo", "demo", "demo", ProfileScreens.AVATAR_EMOJIS[0], ProfileScreens.AVATAR_COLORS[0]),
            listOf(main.id, main.profileDataKey, main.displayName, main.avatarEmoji, main.avatarColor))
        profiles.updateProfile(kid, "Kiddo", "🎮", 4279983648L)
        assertEquals(kid.copy(displayName = "Kiddo", avatarEmoji = "🎮", avatarColor = 4279983648L), accountProfiles().single { it.id == kid.id })
        profiles.selectProfile(kid)
        assertEquals(kid.profileDataKey, profiles.getActiveProfileId())
        db.favoriteDao().addFavorite(FavoriteEntity("105", "movie", "Movie 05", null, kid.profileDataKey, 1))
        db.favoriteDao().addFavorite(FavoriteEntity("101", "movie", "Movie 01", null, "demo", 1))
        val sync = app.component.syncRepositoryProvider.get() as SyncRepository
        sync.pushToCloud()
        profiles.deleteProfile(kid)
        assertEquals("demo", profiles.getActiveProfileId())
        assertTrue(db.favoriteDao().getAllFavoritesOnce(kid.profileDataKey).isEmpty())
        db.profileDao().deleteAllProfilesForAccount("demo")
        db.favoriteDao().clearAllFavorites("demo")
        sync.pullFromCloud()
        assertEquals(listOf("demo"), accountProfiles().map { it.id })
        assertTrue(db.favoriteDao().getAllFavoritesOnce(kid.profileDataKey).isEmpty())
        assertEquals(1, db.favoriteDao().getAllFavoritesOnce("demo").size)
    }
}
