/*
 * Drives the profile selector under Robolectric by reading and firing the merged Compose semantics
 * nodes of the activity window and of any dialog shown over it, so every step works by visible
 * label rather than by view id. The StandIns rule starts the panel and cloud servers before each
 * test and stops them after, and start() then stores a demo login against that panel, so every
 * query here concerns account "demo". Each test reaches the selector by letting the logo reveal
 * finish and replaying the intent it started, then checks both the screen and the rows the
 * database holds.
 */
package app.iptv

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zaldetra.iptv.app.BmcIptvApp
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.ui.main.MainActivity
import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.composeNodes

/** The profile selector that the logo reveal hands on to, driven through its screen's semantics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land")
class ProfileFlowTest {

    private val app = ApplicationProvider.getApplicationContext<BmcIptvApp>()
    /**
     * Getters rather than stored values, so each use asks the component's provider again; the
     * casts give access to the concrete methods used below.
     */
    private val profiles get() = app.component.profileManagerProvider.get() as ProfileManager
    private val db get() = app.component.provideAppDatabaseProvider.get() as AppDatabase
    /**
     * JUnit needs the rule exposed publicly, hence the getter target; before() restarts the
     * Compose dispatcher and starts both servers, and after() stops them.
     */
    @get:Rule val standIns = StandIns()
    private val panel get() = standIns.panel

    @Before
    fun start() {
        // Runs after the rule's before(), so panel.url is already set; the default demo/demo123
        // credentials make "demo" the account that accountProfiles() reads.
        storeLogin(panel.url)
    }

    /** The nodes of the screen, then of each dialog shown over it, merged as a user reads them. */
    private fun screens(activity: Activity) = (listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).map { composeNodes(it, merged = true) }

    /**
     * A node's labels are its text runs plus its content descriptions, so buttons labelled only by
     * a description match as well as text buttons.
     */
    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The clickable nodes showing label, on the screen or in its dialog. */
    private fun nodes(activity: Activity, label: String, dialog: Boolean = false) =
        screens(activity).let { if (dialog) it.drop(1) else it.take(1) }.flatten()
            .filter { label in it.labels() && SemanticsActions.OnClick in it.config }

    /**
     * Unlike nodes(), this looks at the screen and every shown dialog at once and does not require
     * the node to be clickable.
     */
    private fun shows(activity: Activity, label: String) = screens(activity).flatten().any { label in it.labels() }

    /**
     * Waits until a matching clickable node exists, then invokes its click or long-click action
     * directly; with several matches the first in tree order is used.
     */
    private fun click(activity: Activity, label: String, dialog: Boolean = false, long: Boolean = false) {
        awaitUntil { nodes(activity, label, dialog).isNotEmpty() }
        val node = nodes(activity, label, dialog).first()
        node.config[if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick].action!!()
        awaitUntil { true }
    }

    /**
     * Takes the first node anywhere on the screen or its dialogs that accepts SetText, so this
     * relies on the name field being the first editable node.
     */
    private fun typeName(activity: Activity, name: String) {
        awaitUntil { screens(activity).flatten().any { SemanticsActions.SetText in it.config } }
        screens(activity).flatten().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(name))
    }

    /** The selector as the logo reveal hands on to it, the reveal finished. */
    private fun selector(): ProfileSelectActivity {
        // setup() runs the reveal through create, start and resume; awaitUntil advances the looper
        // clock until the reveal finishes itself.
        val reveal = Robolectric.buildActivity(LogoRevealActivity::class.java).setup().get()
        awaitUntil { reveal.isFinishing }
        // Robolectric records started activities without launching them, so the selector is built
        // by hand from the recorded intent, extras included.
        val next = shadowOf(reveal).nextStartedActivity
        assertEquals(ProfileSelectActivity::class.java.name, next.component!!.className)
        // The selector is only returned once "demo" is shown, so the tests start from a loaded
        // profile list.
        return Robolectric.buildActivity(ProfileSelectActivity::class.java, next).setup().get().also { a -> awaitUntil { shows(a, "demo") } }
    }

    @Test
    fun aRevealRecreatedMidwayStillHandsOnToTheSelector() {
        val state = android.os.Bundle()
        // Saves the reveal's state while it is running and then tears it down, as a configuration
        // change would.
        Robolectric.buildActivity(LogoRevealActivity::class.java).setup().saveInstanceState(state).pause().stop().destroy()
        // A new reveal restored from that bundle must still finish and hand on to the selector
        // rather than stall on its restored state.
        val reveal = Robolectric.buildActivity(LogoRevealActivity::class.java).setup(state).get()
        awaitUntil { reveal.isFinishing }
        assertEquals(ProfileSelectActivity::class.java.name, shadowOf(reveal).nextStartedActivity.component!!.className)
    }

    /**
     * Blocking, one-off read of the account's profiles straight from the DAO, bypassing the
     * screen.
     */
    private fun accountProfiles() = runBlocking { db.profileDao().getProfilesForAccountOnce("demo") }

    private fun kid(): ProfileEntity = runBlocking {
        // The main profile is ensured first, so the account holds it before the second profile is
        // added.
        profiles.ensureMainProfile()
        profiles.createProfile("Kid", "🎬", 4290190364L)
        // Read back from the database to obtain the generated id and data key of the new profile.
        accountProfiles().first { it.displayName == "Kid" }
    }

    @Test
    fun theSelectorListsTheAccountsProfilesAndAChosenOneOpensTheMainScreen() = runBlocking {
        val kid = kid()
        // The progress row is keyed by the kid's data key, so it can only appear in
        // continue-watching once that profile is the active one.
        db.playbackProgressDao().upsertProgress(PlaybackProgressEntity("101", kid.profileDataKey, "movie", 1000, 2000, 50f, 10, "", false))
        val activity = selector()
        assertTrue(shows(activity, "Cine se uită?") && shows(activity, "Kid") && shows(activity, "Adaugă profil"))
        val main = accountProfiles().single { it.isMain }
        // The main profile's id and data key both equal the username.
        assertEquals(listOf("demo", "demo"), listOf(main.id, main.profileDataKey))
        click(activity, "Kid")
        assertEquals(kid.profileDataKey, profiles.getActiveProfileId())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The main screen is built from the intent the selector started, so it sees the profile
        // chosen by the click.
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get().homeViewModel
        awaitUntil { home.uiState.value.continueWatching.isNotEmpty() }
        // Exactly one entry, id "101", shows the home list was read under the kid's key.
        assertEquals("101", home.uiState.value.continueWatching.single().id)
    }

    @Test
    fun aProfileIsAddedWithTheDefaultNameAndAvatarUntilThereAreFive() {
        val activity = selector()
        click(activity, "Adaugă profil")
        // Confirming without typing stores the default name, emoji and colour that the next
        // assertion checks.
        click(activity, "Gata", dialog = true)
        awaitUntil { accountProfiles().size == 2 }
        val added = accountProfiles().single { !it.isMain }
        assertEquals(listOf("Profil", "😊", 4279592384L), listOf(added.displayName, added.avatarEmoji, added.avatarColor))
        click(activity, "Adaugă profil")
        typeName(activity, "B")
        click(activity, "Gata", dialog = true)
        awaitUntil { shows(activity, "B") }
        // The fourth and fifth profiles are created through the manager directly; the selector
        // picks them up from the database.
        runBlocking { for (name in listOf("C", "D")) profiles.createProfile(name, "🎮", 4279983648L) }
        awaitUntil { shows(activity, "D") }
        assertEquals(5, accountProfiles().size)
        // With five profiles the add button is no longer shown.
        assertFalse(shows(activity, "Adaugă profil"))
    }

    @Test
    fun aProfileIsEdited() {
        val kid = kid()
        val activity = selector()
        // Manage mode first; tapping the profile then opens its dialog, whose own Editează button
        // makes the fields editable.
        click(activity, "Editează")
        click(activity, "Kid")
        click(activity, "Editează", dialog = true)
        typeName(activity, "Kiddo")
        click(activity, "🎮", dialog = true)
        // The colour circles are the dialog's clickable nodes that show nothing and take no text.
        screens(activity).last().filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config && it.labels().isEmpty() }[2]
            .config[SemanticsActions.OnClick].action!!()
        click(activity, "Gata", dialog = true)
        awaitUntil { accountProfiles().any { it.displayName == "Kiddo" } }
        // The whole entity is compared, so id, data key and all other fields must stay as they
        // were; only name, emoji and colour change.
        assertEquals(kid.copy(displayName = "Kiddo", avatarEmoji = "🎮", avatarColor = 4279983648L), accountProfiles().single { it.id == kid.id })
    }

    @Test
    fun aProfileIsDeletedWithItsDataAndCloudCopyButTheMainOneIsKept() = runBlocking {
        val kid = kid()
        // One favourite under the kid's key and one under the main key, so the deletion can be
        // seen to remove only the kid's.
        db.favoriteDao().addFavorite(FavoriteEntity("105", "movie", "Movie 05", null, kid.profileDataKey, 1))
        db.favoriteDao().addFavorite(FavoriteEntity("101", "movie", "Movie 01", null, "demo", 1))
        val sync = app.component.syncRepositoryProvider.get() as SyncRepository
        // Pushing first puts the kid's profile and favourite in the cloud, so the delete must also
        // reach it there.
        sync.pushToCloud()
        val activity = selector()
        click(activity, "Editează")
        awaitUntil { shows(activity, "Gestionează profilurile") }
        // Only the screen itself is searched; with two profiles there is a single Șterge button,
        // so the main profile offers none.
        assertEquals(1, nodes(activity, "Șterge").size)
        // A long click opens the dialog that holds the Șterge button.
        click(activity, "Kid", long = true)
        click(activity, "Șterge", dialog = true)
        awaitUntil { accountProfiles().size == 1 }
        // The local delete removes the kid's favourites along with the profile.
        assertTrue(db.favoriteDao().getAllFavoritesOnce(kid.profileDataKey).isEmpty())
        // The cloud delete follows the local one: a pull into an emptied account shows when it has landed.
        awaitUntil {
            runBlocking {
                // Each try first empties the local profiles and both favourite lists, so whatever
                // remains after the pull came from the cloud alone.
                db.profileDao().deleteAllProfilesForAccount("demo")
                for (key in listOf("demo", kid.profileDataKey)) db.favoriteDao().clearAllFavorites(key)
                sync.pullFromCloud()
            }
            // Only the main profile returning shows the kid's profile is gone from the cloud.
            accountProfiles().map { it.id } == listOf("demo")
        }
        assertTrue(db.favoriteDao().getAllFavoritesOnce(kid.profileDataKey).isEmpty())
        // The main profile's favourite returns from the cloud while the kid's does not.
        assertEquals(1, db.favoriteDao().getAllFavoritesOnce("demo").size)
    }

    @Test
    fun backLeavesManageModeFirstThenExits() {
        val activity = selector()
        click(activity, "Editează")
        awaitUntil { shows(activity, "Gestionează profilurile") }
        // The first back press leaves manage mode and keeps the activity open; only the second one
        // finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { shows(activity, "Cine se uită?") }
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { activity.isFinishing }
    }
}
