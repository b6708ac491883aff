/*
 * Checks that saved playback progress becomes rows in the TV provider's Watch Next table, and that
 * the preview channel lists the cached movies. The tests run under Robolectric with the servers
 * from startStandIns and with WatchNextProvider serving the TV authority. Progress is written
 * through the DAO or by driving VodPlayerActivity. Rows are read back through the content resolver
 * and matched by internal_provider_id, which holds movie:<id> or series:<seriesId>:<episodeId>. A
 * row's intent_uri is then launched to show that it reopens the player.
 */
package app.iptv

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.DatabaseUtils
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.zaldetra.iptv.app.BmcIptvApp
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.ui.main.MainActivity
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.CloudServer
import stubs.MEDIA_SECONDS
import stubs.PanelServer
import stubs.WatchNextProvider

/** Watch Next and the preview channels, against the panel stand-in and the TV provider's stand-in. */
@RunWith(RobolectricTestRunner::class)
class WatchNextTest {

    private val app = ApplicationProvider.getApplicationContext<BmcIptvApp>()
    private lateinit var cloud: CloudServer
    private lateinit var panel: PanelServer
    private val dao get() = app.component.playbackProgressDao()
    private val helper get() = app.component.watchNextHelperProvider.get() as WatchNextHelper

    @Before
    fun start() {
        startStandIns().let { (cloud, panel) -> this.cloud = cloud; this.panel = panel }
        app.getSharedPreferences("bmc_credentials", Context.MODE_PRIVATE).edit()
            .putString("server_url", panel.url).putString("username", "demo").putString("password", "demo123").commit()
        // Registers WatchNextProvider under the TV provider's authority, so
        // WatchNextContract.contentUri and the app's inserts both reach it.
        Robolectric.setupContentProvider(WatchNextProvider::class.java, "android.media.tv")
    }

    @After
    fun stop() {
        panel.stop()
        cloud.stop()
    }

    /**
     * Writes a half-watched item: 30,000 of 60,000 ms, 50 percent, not dirty. It is a movie when
     * seriesId is empty, and otherwise an episode whose parentId is seriesId. The profile value
     * goes in the username column, which holds the owning profile key.
     */
    private fun progress(id: String, lastWatched: Long, seriesId: String = "", profile: String = "demo") = runBlocking {
        dao.upsertProgress(PlaybackProgressEntity(id, profile, if (seriesId.isEmpty()) "movie" else "series", 30_000,
            60_000, 50f, lastWatched, seriesId, false))
    }

    /**
     * Reads every row at uri into ContentValues, in cursor order. generateSequence ends at the
     * first null, which comes when moveToNext fails.
     */
    private fun rows(uri: Uri = WatchNextContract.contentUri): List<ContentValues> =
        app.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) ContentValues().also { DatabaseUtils.cursorRowToContentValues(cursor, it) } else null }.toList()
        }

    private fun keys() = rows().map { it.getAsString("internal_provider_id") }

    private fun row(key: String) = rows().singleOrNull { it.getAsString("internal_provider_id") == key }

    private fun openHome() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Starts what a program's intent_uri names, as the TV home screen does, and waits for its picture. */
    private fun launch(intentUri: String): VodPlayerActivity {
        // Parses the URI in the android-app form and checks that it resolves to VodPlayerActivity
        // before starting it.
        val intent = Intent.parseUri(intentUri, Intent.URI_ANDROID_APP_SCHEME)
        assertEquals(VodPlayerActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(VodPlayerActivity::class.java, intent).setup().get().apply {
            awaitUntil { viewModel.playbackState.value == ReadyState }
        }
    }

    @Test
    fun aMoviesAndAnEpisodesSavedProgressAppearInWatchNextAndOpenThePlayer() {
        // extras[1] is always the stream_id pair, and the reopened player must report that value
        // as its streamId.
        val items = listOf(
            Triple(arrayOf("media_type" to "movie", "stream_id" to "101"), "movie:101", "Movie 01" to "movie/101"),
            Triple(arrayOf("media_type" to "series", "stream_id" to "5011", "series_id" to "201"), "series:201:5011",
                "Series 01" to "series/201"),
        )
        for ((extras, key, shown) in items) {
            val intent = Intent(app, VodPlayerActivity::class.java)
            extras.forEach { (name, value) -> intent.putExtra(name, value) }
            val controller = Robolectric.buildActivity(VodPlayerActivity::class.java, intent).setup()
            val player = controller.get().viewModel.playerManager
            awaitUntil { controller.get().viewModel.playbackState.value == ReadyState }
            // Playback is paused before the seek so that the position holds near 42,000 ms. The
            // wait below allows up to 2,000 ms of drift, yet the row must store exactly 42,000.
            player.getPlayer().playWhenReady = false
            player.getPlayer().seekTo(42_000)
            awaitUntil { player.getPlayer().currentPosition in 42_000L..44_000L }
            // Pausing and stopping the activity is expected to write the Watch Next row, so the
            // test waits for the row to appear.
            controller.pause().stop()
            awaitUntil { row(key) != null }
            val program = row(key)!!
            assertEquals(shown.first, program.getAsString("title"))
            assertEquals(42_000L, program.getAsLong("last_playback_position_millis"))
            assertEquals(MEDIA_SECONDS * 1000L, program.getAsLong("duration_millis"))
            // The poster must come from the item's -big image and the thumbnail from its -back
            // image.
            assertEquals("http://img.local/${shown.second}-big.jpg", program.getAsString("poster_art_uri"))
            assertEquals("http://img.local/${shown.second}-back.jpg", program.getAsString("thumbnail_uri"))
            val opened = launch(program.getAsString("intent_uri"))
            assertEquals(extras[1].second, opened.streamId)
            assertEquals(shown.first, opened.viewModel.contentTitle)
            assertTrue(opened.viewModel.playerManager.getPlayer().currentPosition >= 42_000L)
        }
        assertEquals(setOf("movie:101", "series:201:5011"), keys().toSet())
    }

    @Test
    fun anItemWhoseProgressIsGoneLeavesTheRowWhenTheHomeLoads() = runBlocking {
        // Profile demo owns 101 and 102, while profile other owns 103, so the first home load must
        // list only demo's items.
        progress("101", 10)
        progress("102", 20)
        progress("103", 30, profile = "other")
        openHome()
        awaitUntil { keys().toSet() == setOf("movie:101", "movie:102") }
        // Demo's progress is cleared and only 101 is written back, so the next home load must drop
        // the row for 102.
        dao.clearAllProgress("demo")
        progress("101", 10)
        openHome()
        awaitUntil { keys() == listOf("movie:101") }
        // Switching active_profile_key to other must leave 103 as the only row, replacing demo's
        // rows.
        app.getSharedPreferences("bmc_profiles", Context.MODE_PRIVATE).edit().putString("active_profile_key", "other").commit()
        openHome()
        awaitUntil { keys() == listOf("movie:103") }
    }

    @Test
    fun duplicateRowsForOneKeyCollapseToTheNewest() {
        progress("101", 10)
        // Inserts three rows with one key and the title old. The sync must leave a single row
        // titled from the catalog, and it must be the last one inserted, by _id.
        val ids = List(3) { app.contentResolver.insert(WatchNextContract.contentUri,
            ContentValues().apply { put("internal_provider_id", "movie:101"); put("title", "old") })!!.lastPathSegment }
        openHome()
        awaitUntil { rows().singleOrNull()?.getAsString("title") == "Movie 01" }
        assertEquals(ids.last(), rows().single().getAsString("_id"))
    }

    @Test
    fun aBlankActiveProfileEmptiesTheRow() {
        progress("101", 10)
        openHome()
        awaitUntil { keys() == listOf("movie:101") }
        app.getSharedPreferences("bmc_credentials", Context.MODE_PRIVATE).edit().remove("username").commit()
        openHome()
        awaitUntil { keys().isEmpty() }
    }

    @Test
    fun theLatestMoviesChannelListsTheCachedMoviesAndItsProgramsOpenThePlayer() {
        openHome()
        // The test waits until movies_json is saved in the movie cache before it reads the
        // channel's programs.
        awaitUntil { app.getSharedPreferences("bmc_movie_cache", Context.MODE_PRIVATE).contains("movies_json") }
        val programs = rows(Uri.parse("content://red.code.bmc.recommendations/programs?channel_id=1"))
        assertEquals(listOf("Movie 07", "Movie 20", "Movie 19"), programs.take(3).map { it.getAsString("title") })
        // The channel must hold 18 programs, with the first three in the order shown. Launching
        // the first must play stream 107 from the panel with the demo login.
        assertEquals(18, programs.size)
        assertEquals("http://img.local/movie/107.jpg", programs[0].getAsString("poster_art_uri"))
        val player = launch(programs[0].getAsString("intent_uri"))
        assertEquals("107" to "Movie 07", player.streamId to player.viewModel.contentTitle)
        assertTrue(panel.streamRequests.any { it.startsWith("/movie/demo/demo123/107.mp4") })
    }

    @Test
    fun keysAreStableAcrossSyncsAndOnlyTheLastEpisodeOfASeriesIsShown() = runBlocking {
        progress("101", 10)
        // Series 201 has episode 5011 (lastWatched 30) and episode 5012 (lastWatched 40), so only
        // 5012, the one watched last, may get a row.
        progress("5011", 30, "201")
        progress("5012", 40, "201")
        progress("5021", 20, "202")
        helper.syncWatchNext()
        val first = rows().associate { it.getAsString("internal_provider_id") to it.getAsString("_id") }
        assertEquals(setOf("movie:101", "series:201:5012", "series:202:5021"), first.keys)
        // A second sync must keep each key's _id, so rows are updated in place instead of being
        // replaced.
        helper.syncWatchNext()
        assertEquals(first, rows().associate { it.getAsString("internal_provider_id") to it.getAsString("_id") })
        assertEquals("Series 01", row("series:201:5012")!!.getAsString("title"))
    }

    @Test
    fun artworkFallsBackToTheCatalogCoverWithoutAThumbnailAndOnlyHttpCounts() = runBlocking {
        // For movie 106 and series 206, the poster must be the catalog's plain .jpg cover, and 106
        // must have no thumbnail.
        progress("106", 10)
        progress("5061", 20, "206")
        helper.syncWatchNext()
        assertEquals("http://img.local/movie/106.jpg", row("movie:106")!!.getAsString("poster_art_uri"))
        assertEquals("http://img.local/series/206.jpg", row("series:206:5061")!!.getAsString("poster_art_uri"))
        assertNull(row("movie:106")!!.getAsString("thumbnail_uri"))
        // A relative path such as img/999.jpg must give no poster, the same as a null path.
        assertNull(helper.resolveVodArtwork("999", "img/999.jpg").poster)
        assertNull(helper.resolveVodArtwork("999", null).poster)
    }
}
