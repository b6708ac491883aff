/*
 * Drives MainActivity's TV archive screen under Robolectric against a local panel server loaded
 * from panel.json, logged in as demo/demo123. Most tests open the activity, then read or click
 * Compose semantics nodes, waiting with awaitUntil while the main looper's clock moves on. The
 * others call EpgViewModel and EpgScheduleLoader directly. Each test restarts the Compose
 * dispatcher before it starts the panel, and stops the panel afterwards.
 */
package app.iptv

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.zaldetra.iptv.ui.main.MainActivity
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import com.zaldetra.iptv.app.BmcIptvApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.PanelServer
import stubs.composeNodes

/**
 * The window is 960 dp by 540 dp. WindowSizeInfo.of puts that width in the expanded class, 2,
 * because 960 is at least 840.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp")
class TvArchiveTest {

    private val app = ApplicationProvider.getApplicationContext<BmcIptvApp>()
    private lateinit var panel: PanelServer
    private val component get() = app.component
    private val credentials get() = component.credentialsManagerProvider.get() as CredentialsManager
    /**
     * This is the first date of a one-day list, which is today:
     * datesGoBackFromTodayForTheArchiveLength checks that index 0 is the current day.
     */
    private val today get() = EpgViewModel.buildDates(1)[0]

    @Before
    fun startPanel() {
        // This must run before any activity is built, so that Compose's shared UI dispatcher posts
        // to this test's Choreographer.
        restartComposeDispatcher()
        panel = PanelServer(File("../stubs/panel/panel.json")).start()
        storeLogin(panel.url)
    }

    @After
    fun stop() = panel.stop()

    private fun viewModel() = component.viewModelFactory.create(EpgViewModel::class.java)

    /** The screen as the main screen shows it. */
    private fun showScreen(): ComponentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun nodes(activity: ComponentActivity) = composeNodes(activity.window.decorView)

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun awaitText(activity: ComponentActivity, text: String) = awaitUntil { text in texts(activity) }

    private fun click(activity: ComponentActivity, text: String) {
        // Matches the first node whose own text equals text exactly, then walks up its parents to
        // the nearest node with a click action, because the text can sit in a child of the
        // clickable row. The !! fails the test when no ancestor can be clicked.
        fun clickable(node: SemanticsNode?): SemanticsNode? =
            if (node == null || SemanticsActions.OnClick in node.config) node else clickable(node.parent)
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The screen with the channel chosen, its dates shown. */
    private fun openChannel(name: String) = showScreen().also { activity ->
        awaitText(activity, name)
        click(activity, name)
        awaitText(activity, today.label)
    }

    @Test
    fun gridListsTheArchiveChannelsWithTheirDays() {
        val activity = showScreen()
        awaitText(activity, "Channel 1")
        val shown = texts(activity)
        // Channels 1, 3 and 5 must show along with the text 3z, while channels 2 and 4 must stay
        // off the grid.
        assertTrue("Channel 3" in shown && "Channel 5" in shown && "3z" in shown)
        assertTrue("Channel 2" !in shown && "Channel 4" !in shown)
    }

    @Test
    fun searchFiltersTheChannels() {
        val model = viewModel()
        awaitUntil { !model.uiState.value.loading }
        // The query is lower case while the name is Channel 3, so the assertion also requires a
        // case-insensitive match.
        model.onSearchQueryChanged("channel 3")
        awaitUntil { model.uiState.value.channels.map { it.name } == listOf("Channel 3") }
    }

    @Test
    fun channelListsItsDatesBackFromTodayThenBackClosesItThenLeaves() {
        val activity = openChannel("Channel 1")
        assertTrue(EpgViewModel.buildDates(7)[6].label in texts(activity))
        // The first back press only closes the open channel and brings the channel list back. The
        // second back press finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Channel 3")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aChosenProgramPlaysItsCatchupStreamThenGoesFullScreen() {
        val activity = openChannel("Channel 1")
        click(activity, today.label)
        awaitText(activity, "Morning News")
        click(activity, "Morning News")
        // Selecting the program once starts its catch-up stream on the screen. This shows up as a
        // timeshift request that carries the demo login and reaches the panel.
        awaitUntil { panel.streamRequests.any { it.startsWith("/timeshift/demo/demo123/") } }
        // A second click on the program that is already playing opens VodPlayerActivity full
        // screen, with media type catchup and the same timeshift URL.
        click(activity, "Morning News")
        val fullScreen = shadowOf(activity).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, fullScreen.component!!.className)
        assertEquals("catchup", fullScreen.getStringExtra(VodPlayerActivity.EXTRA_MEDIA_TYPE))
        assertTrue(fullScreen.getStringExtra(VodPlayerActivity.EXTRA_STREAM_URL)!!.startsWith(panel.url + "/timeshift/demo/demo123/"))
    }

    @Test
    fun channelWhoseEpgFailsShowsAnEmptyDay() {
        val activity = openChannel("Channel 5")
        // The panel is stopped after the dates are shown, so the day's EPG request fails. The
        // screen must then show its empty-day message.
        panel.stop()
        click(activity, today.label)
        awaitText(activity, "Nu există programe pentru această zi")
    }

    @Test
    fun datesGoBackFromTodayForTheArchiveLength() {
        val days = EpgViewModel.buildDates(3).map { it.day }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Each expected day is now minus whole days in milliseconds. For index 2 that is 2 ×
        // 86,400,000 = 172,800,000 ms back, formatted as yyyy-MM-dd.
        val day = 86_400_000L
        assertEquals((0..2).map { format.format(Date(System.currentTimeMillis() - it * day)) }, days)
    }

    @Test
    fun dayProgramsAreInStartOrderWithTheOneHourFallback() = runBlocking {
        val model = viewModel()
        // Loads stream 11's programs for today into programsState. The three titles must come back
        // sorted by start time.
        EpgScheduleLoader(model, credentials.getSession(), "11", today.day).load()
        assertEquals(listOf("Late News", "Morning News", "Weather"), model.programsState.value.map { it.title })
        EpgScheduleLoader(model, credentials.getSession(), "13", today.day).load()
        // Stream 13's single program must report 60 min, which is the one-hour fallback the test's
        // name refers to.
        assertEquals(listOf("60 min"), model.programsState.value.map { it.duration })
    }

    @Test
    fun catchUpUrlIsThePanelsTimeshiftForm() {
        val channel = com.zaldetra.iptv.domain.model.LiveChannel("11", "Channel 1", null, null, 3)
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2025-03-04 20:30")!!.time / 1000
        // The program lasts 5,400 seconds, and 5400 / 60 = 90, which is the minutes segment the
        // URL must carry. The start is in epoch seconds, hence the division by 1000.
        val program = ArchiveProgram(5400, start, "Film", "20:30", "22:00", null)
        // The expected form is server, timeshift, username, password, minutes, start as
        // date:HH-mm, then stream id 11 with .ts.
        assertEquals("${panel.url}/timeshift/demo/demo123/90/2025-03-04:20-30/11.ts", viewModel().catchupUrl(channel, program))
    }
}
