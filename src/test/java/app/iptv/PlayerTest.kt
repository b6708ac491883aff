/*
 * Robolectric tests that open VodPlayerActivity from intents and play the panel's streams from the
 * StandIns rule. They cover picture and duration for each media type, resuming and saving progress
 * per active profile, seek controls, next-episode flow, the error overlay, and back handling.
 * Separate tests check which media source each URL gets and that catchup leaves no progress. Most
 * tests wait through ready before touching controls, because the controller views appear only
 * after the player is ready.
 */
package app.iptv

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.test.core.app.ApplicationProvider
import com.zaldetra.iptv.app.BmcIptvApp
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import red.code.biopixel.R
import stubs.MEDIA_SECONDS
import stubs.screenTexts

/** The player screen from its intent, against the panel stand-in's streams. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    private val app = ApplicationProvider.getApplicationContext<BmcIptvApp>()
    /**
     * The rule provides the panel server whose URL storeLogin saves before each test.
     */
    @get:Rule val standIns = StandIns()
    private val panel get() = standIns.panel
    private val duration = MEDIA_SECONDS * 1000L

    @Before
    fun start() {
        storeLogin(panel.url)
    }

    /**
     * Media type and start position are always set; any other extras are string pairs; setup()
     * runs the activity through create, start and resume.
     */
    private fun open(type: String, vararg extras: Pair<String, String>, start: Long = 0L): ActivityController<VodPlayerActivity> {
        val intent = Intent(app, VodPlayerActivity::class.java).putExtra(VodPlayerActivity.EXTRA_MEDIA_TYPE, type)
            .putExtra(VodPlayerActivity.EXTRA_START_POSITION, start)
        extras.forEach { (name, value) -> intent.putExtra(name, value) }
        return Robolectric.buildActivity(VodPlayerActivity::class.java, intent).setup()
    }

    /**
     * Waits for ReadyState and for the controller's rewind button to exist, so later clicks find
     * their views.
     */
    private fun ready(activity: VodPlayerActivity): VodPlayerActivity = activity.apply {
        awaitUntil { viewModel.playbackState.value == ReadyState && binding.playerView.findViewById<View>(R.id.player_btn_rew) != null }
    }

    private fun VodPlayerActivity.position() = viewModel.playerManager.getPlayer().currentPosition

    private fun VodPlayerActivity.click(id: Int) = binding.playerView.findViewById<ImageButton>(id)!!.performClick()

    private fun VodPlayerActivity.seekAndWait(target: Long) {
        viewModel.playerManager.getPlayer().seekTo(target)
        // Allows up to 2 s past the target, since playback may move on before the check.
        awaitUntil { position() in target..target + 2_000 }
    }

    private val catchup get() = panel.url + "/timeshift/demo/demo123/60/2026-12-16:10-00/11.ts"

    @Test
    fun moviesEpisodesAndCatchupReachTheirPicture() {
        // Covers one case per type: movie 101, episode 5011 and a catchup URL.
        for ((type, extra) in listOf("movie" to ("stream_id" to "101"), "series" to ("stream_id" to "5011"),
            "catchup" to ("stream_url" to catchup))) {
            val player = ready(open(type, extra).get())
            assertSame(player.viewModel.playerManager.player, player.binding.playerView.player)
            // Once ready, the root's second child must be hidden.
            assertEquals(View.GONE, player.binding.root.getChildAt(1).visibility)
            assertEquals(duration, player.viewModel.playerManager.player.duration)
        }
        // Movies and series are fetched as /movie or /series, then user, password and id.mp4;
        // catchup uses its given path.
        assertEquals(listOf("/movie/demo/demo123/101.mp4", "/series/demo/demo123/5011.mp4", catchup.toHttpUrl().encodedPath),
            panel.streamRequests.map { it.substringBefore(" ") }.distinct())
    }

    @Test
    fun aMovieResumesWhereTheProfileLeftIt() = runBlocking {
        // Seeds 50 s of progress for profile demo, which the player must resume from.
        app.component.playbackProgressDao().upsertProgress(PlaybackProgressEntity("101", "demo", "movie", 50_000,
            duration, 27f, 1L, "", false))
        val player = ready(open("movie", "stream_id" to "101").get())
        assertTrue("at ${player.position()}", player.position() in 50_000L..52_000L)
    }

    @Test
    fun theControlsSeekAndRestart() {
        val player = ready(open("movie", "stream_id" to "101").get())
        player.viewModel.playerManager.getPlayer().playWhenReady = false
        // Playback is paused so each click's result can be read exactly.
        player.seekAndWait(10_000)
        // Rewind from 10 s clamps to 0; fast-forward from 0 lands on 30 s, and rewind from there
        // returns to 0.
        player.click(R.id.player_btn_rew)
        assertEquals(0L, player.position())
        player.click(R.id.player_btn_ffwd)
        assertEquals(30_000L, player.position())
        player.click(R.id.player_btn_rew)
        assertEquals(0L, player.position())
        player.seekAndWait(duration - 10_000)
        // Fast-forward near the end clamps to within 1 ms of the duration instead of passing it.
        player.click(R.id.player_btn_ffwd)
        assertTrue(player.position() in duration - 1..duration)
        player.click(R.id.player_btn_prev)
        assertEquals(0L, player.position())
    }

    @Test
    fun theNextEpisodeStartsFromTheButtonOrTheLastMinute() {
        // Each run opens episode 5011 of series 201 with 5012 as the next episode.
        val episode = arrayOf("stream_id" to "5011", "series_id" to "201", "next_stream_id" to "5012", "next_title" to "E2")
        val fromButton = ready(open("series", *episode).get())
        fromButton.click(R.id.player_btn_next)
        assertEquals("5012", shadowOf(fromButton).nextStartedActivity.getStringExtra("stream_id"))
        assertTrue(fromButton.isFinishing)

        val kept = ready(open("series", *episode).get())
        // Seeking to 30 s before the end brings up the next-episode overlay with its cancel
        // option.
        kept.seekAndWait(duration - 30_000)
        awaitUntil { app.getString(R.string.player_cancel_next_episode) in screenTexts(kept.nextEpisodeOverlay!!) }
        clickText(kept.nextEpisodeOverlay!!, app.getString(R.string.player_cancel_next_episode))
        awaitUntil { !kept.showLastMinuteOverlay }
        // Cancelling hides the overlay and keeps the episode playing.
        assertEquals(View.GONE, kept.nextEpisodeOverlay!!.visibility)
        assertFalse(kept.isFinishing)

        val counted = ready(open("series", *episode).get())
        counted.seekAndWait(duration - 30_000)
        // Without a cancel, the countdown opens 5012 by itself and finishes the current screen.
        awaitUntil { counted.isFinishing }
        assertEquals("5012", shadowOf(counted).nextStartedActivity.getStringExtra("stream_id"))
    }

    @Test
    fun anUnknownStreamShowsItsErrorWithRetryAndExit() {
        // Stream 999 is unknown to the panel, so playback ends in ErrorState.
        val player = open("movie", "stream_id" to "999").get()
        awaitUntil { player.viewModel.playbackState.value is ErrorState }
        val overlay = player.binding.root.getChildAt(2)
        awaitUntil { app.getString(R.string.player_retry) in screenTexts(overlay) }
        val first = player.viewModel.playerManager.player
        clickText(overlay, app.getString(R.string.player_retry))
        // Retry must build a new player instance, which fails the same way.
        awaitUntil { player.viewModel.playbackState.value is ErrorState && player.viewModel.playerManager.player !== first }
        awaitUntil { app.getString(R.string.player_exit) in screenTexts(overlay) }
        clickText(overlay, app.getString(R.string.player_exit))
        assertTrue(player.isFinishing)
    }

    @Test
    fun leavingKeepsThePositionAsTheActiveProfilesProgress() = runBlocking {
        // Makes demo_2 the active profile, so progress must be saved under it rather than demo.
        app.getSharedPreferences("bmc_profiles", Context.MODE_PRIVATE).edit().putString("active_profile_key", "demo_2").commit()
        val controller = open("movie", "stream_id" to "101")
        val player = ready(controller.get())
        player.viewModel.playerManager.getPlayer().playWhenReady = false
        player.seekAndWait(42_000)
        // Pausing and stopping the activity is what writes the progress row.
        controller.pause().stop()
        awaitUntil { runBlocking { app.component.playbackProgressDao().getAllProgressOnce("demo_2").isNotEmpty() } }
        val saved = app.component.playbackProgressDao().getAllProgressOnce("demo_2").single()
        assertEquals("101" to 42_000L, saved.mediaId to saved.positionMs)
        assertEquals(duration, saved.durationMs)

        // Advances the main looper 3 s so delayed work runs before the activity comes back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        controller.restart().resume()
        // Restart builds a fresh player, which must resume near 42 s and be bound to the view
        // again.
        awaitUntil { player.viewModel.playerManager.player != null && player.viewModel.playbackState.value == ReadyState }
        assertSame(player.viewModel.playerManager.player, player.binding.playerView.player)
        assertTrue("at ${player.position()}", player.position() in 42_000L..44_000L)
    }

    @Test
    fun backHidesTheControllerFirstThenLeaves() {
        val player = ready(open("movie", "stream_id" to "101").get())
        player.binding.playerView.showController()
        awaitUntil { player.binding.playerView.isControllerFullyVisible }
        // The first back only hides the visible controller; the second finishes the activity.
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        awaitUntil { !player.binding.playerView.isControllerFullyVisible }
        assertFalse(player.isFinishing)
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(player.isFinishing)
    }

    @Test
    fun sourcesAndBufferingFollowTheUrl() {
        val manager = app.component.playerManagerProvider.get() as ExoPlayerManager
        // The .m3u8 in the path selects HLS, even though the query string ends in .ts.
        assertTrue(ExoPlayerManager.createMediaSource(manager, "http://h/live/u/p/1.m3u8?x=.ts") is HlsMediaSource)
        val ts = ExoPlayerManager.createMediaSource(manager, "http://h/live/u/p/1.ts") as ProgressiveMediaSource
        // A .ts path gets a progressive source with an MP2T MIME hint; .mp4 gets no hint.
        assertEquals(MimeTypes.VIDEO_MP2T, ts.mediaItem.localConfiguration!!.mimeType)
        val mp4 = ExoPlayerManager.createMediaSource(manager, "http://h/movie/u/p/1.mp4") as ProgressiveMediaSource
        assertNull(mp4.mediaItem.localConfiguration!!.mimeType)
        manager.playUrl("http://h/series/u/p/1.mkv")
        // A series .mkv URL counts as VOD, while a live .ts does not.
        assertTrue(manager.isVodContent)
        manager.playUrl("http://h/live/u/p/1.ts")
        assertFalse(manager.isVodContent)
        manager.player.release()
        // A call timeout of 0 means OkHttp puts no limit on the whole call, which long streams
        // need.
        assertEquals(0, manager.httpClient.callTimeoutMillis)
        val url = StreamUrls.movieUrl("http://h/", "a b", "p#?/w", "7", "mp4").toHttpUrl()
        // Reserved characters in user and password stay inside their own path segments.
        assertEquals(listOf("movie", "a b", "p#?/w", "7.mp4"), url.pathSegments)
    }

    @Test
    fun moviesHaveNoNextEpisodeAndCatchupKeepsNoProgress() = runBlocking {
        // A movie ignores next_stream_id: its next button is not clickable and no overlay exists.
        val movie = ready(open("movie", "stream_id" to "101", "next_stream_id" to "102").get())
        val next = movie.binding.playerView.findViewById<ImageButton>(R.id.player_btn_next)!!
        assertFalse(next.isClickable)
        assertNull(movie.nextEpisodeOverlay)

        // Catchup starts at the requested 90 s.
        val controller = open("catchup", "stream_url" to catchup, start = 90_000)
        val player = ready(controller.get())
        awaitUntil { player.position() >= 90_000 }
        player.viewModel.playerManager.getPlayer().playWhenReady = false
        player.seekAndWait(0)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertTrue(player.position() < 2_000)
        controller.pause().stop()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Even after seeking and stopping, catchup writes no progress row for demo.
        assertTrue(app.component.playbackProgressDao().getAllProgressOnce("demo").isEmpty())
    }
}
