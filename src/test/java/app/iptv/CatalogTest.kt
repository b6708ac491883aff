/*
 * Robolectric tests of the movie, series, home and live view models and repositories, run against
 * a PanelServer loaded from panel.json. Before each test the credentials preference is pointed at
 * that server. Progress and favourite rows are seeded straight into the Room database. Each test
 * then waits on the view models' state flows and checks ordering, size caps, cache fallback,
 * cancellation and error text.
 */
package app.iptv

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.zaldetra.iptv.app.BmcIptvApp
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.XtreamCategory
import java.io.File
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PanelServer

@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    private val app = ApplicationProvider.getApplicationContext<BmcIptvApp>()
    private val context: Context = app
    private lateinit var panel: PanelServer
    private val component get() = app.component
    /**
     * Each access asks the component's provider again instead of holding one instance.
     */
    private val db get() = component.provideAppDatabaseProvider.get() as AppDatabase
    private val movies get() = component.moviesRepositoryProvider.get() as MoviesRepository
    private val live get() = component.liveRepositoryProvider.get() as LiveRepository

    @Before
    fun startPanel() {
        // commit() writes synchronously, so the login is in place before any view model reads it.
        panel = PanelServer(File("../stubs/panel/panel.json")).start()
        context.getSharedPreferences("bmc_credentials", Context.MODE_PRIVATE).edit()
            .putString("server_url", panel.url).putString("username", "demo").putString("password", "demo123").commit()
    }

    @After
    fun stop() = panel.stop()

    /**
     * Built straight from the component's factory with no owner, so the test, not a lifecycle,
     * decides when it ends.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>): T = component.viewModelFactory.create(type)

    /**
     * Every seeded row is for profile demo at 1000 of 2000 ms (50%); lastWatched alone sets the
     * order between rows.
     */
    private fun progress(mediaId: String, type: String, lastWatched: Long, parentId: String = "") =
        PlaybackProgressEntity(mediaId, "demo", type, 1000, 2000, 50f, lastWatched, parentId, false)

    private fun movieSource() = viewModel(MovieSource::class.java)

    /**
     * Loads one filter and waits until isLoading clears, returning titles in the order the state
     * lists them.
     */
    private fun movieTitles(filter: MovieFilter): List<String> {
        val source = movieSource()
        source.load(filter)
        awaitUntil { !source.uiState.value.isLoading }
        return source.uiState.value.items.map { it.displayTitle }
    }

    @Test
    fun movieListsFollowTheirFilter() = runBlocking {
        // Seeded movie progress is 101 at 10, 103 at 20 and 999 at 30.
        db.playbackProgressDao().upsertProgress(progress("103", "movie", 20))
        db.playbackProgressDao().upsertProgress(progress("999", "movie", 30))
        db.playbackProgressDao().upsertProgress(progress("101", "movie", 10))
        db.favoriteDao().addFavorite(FavoriteEntity("105", "movie", "Movie 05", null, "demo", 1))
        db.favoriteDao().addFavorite(FavoriteEntity("205", "series", "Series 05", null, "demo", 2))

        // Newest first gives 103 then 101; 999 is dropped despite being newest because the panel
        // has no such movie.
        assertEquals(listOf("Movie 03", "Movie 01"), movieTitles(ContinueWatchingFilter))
        // The series favourite 205 stays out of the movie favourites.
        assertEquals(listOf("Movie 05"), movieTitles(FavoritesFilter))
        // Only the first two titles of category 2 are pinned.
        assertEquals(listOf("Movie 02", "Movie 04"), movieTitles(CategoryFilter(XtreamCategory("2"))).take(2))
    }

    @Test
    fun latestMoviesAreNewestFirstAndCappedAt18() {
        // The cap and the newest-first order come from the panel data: Movie 07 leads, and Movie
        // 05 falls outside the 18.
        val latest = movieTitles(LatestFilter)
        assertEquals(18, latest.size)
        assertEquals(listOf("Movie 07", "Movie 20", "Movie 19"), latest.take(3))
        assertTrue("Movie 05" !in latest)
    }

    @Test
    fun seriesListsFollowTheirRequest() = runBlocking {
        // Three episode rows span two series: parent 201 at 10 and 40, parent 202 at 30.
        db.playbackProgressDao().upsertProgress(progress("3011", "series", 10, "201"))
        db.playbackProgressDao().upsertProgress(progress("3021", "series", 30, "202"))
        db.playbackProgressDao().upsertProgress(progress("3012", "series", 40, "201"))
        db.favoriteDao().addFavorite(FavoriteEntity("204", "series", "Series 04", null, "demo", 1))
        val vm = viewModel(ViewModelDeps::class.java)
        fun titles(request: SeriesRequest): List<String> {
            vm.load(request)
            awaitUntil { !vm.uiState.value.isLoading }
            return vm.uiState.value.items.map { it.displayTitle }
        }
        val recent = titles(RequestKind.Recent)
        assertEquals(18, recent.size)
        assertEquals(listOf("Series 03", "Series 20"), recent.take(2))
        // Each series appears once, ordered by its newest episode: 201 at 40 before 202 at 30.
        assertEquals(listOf("Series 01", "Series 02"), titles(RequestKind.ContinueWatching))
        assertEquals(listOf("Series 04"), titles(RequestKind.Favorites))
        // Category 3 is expected to hold exactly 10 series.
        assertEquals(10, titles(QueryRequest(XtreamCategory("3"))).size)
    }

    @Test
    fun continueWatchingRowFillsTheRecommendationsCache() = runBlocking {
        db.playbackProgressDao().upsertProgress(progress("101", "movie", 10))
        // Series 201 has episodes at 30 and 20, while the movie sits at 10.
        db.playbackProgressDao().upsertProgress(progress("3011", "series", 30, "201"))
        db.playbackProgressDao().upsertProgress(progress("3012", "series", 20, "201"))
        val home = viewModel(HomeViewModel::class.java)
        awaitUntil { home.uiState.value.continueWatching.isNotEmpty() }
        // The series ranks first because its newest episode (30) beats the movie (10), and its two
        // episodes collapse into one entry.
        assertEquals(listOf("Series 01", "Movie 01"), home.uiState.value.continueWatching.map { it.displayTitle })

        // The row is cached as cw_json first; the recommendations provider is read only after
        // that.
        awaitUntil { context.getSharedPreferences("bmc_cw_cache", Context.MODE_PRIVATE).contains("cw_json") }
        val cursor = context.contentResolver.query(Uri.parse("content://red.code.bmc.recommendations/programs?channel_id=2"), null, null, null, null)!!
        // Reads title and poster_art_uri from each row until moveToNext reports no more.
        val rows = generateSequence { if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndexOrThrow("title")) + "|" + cursor.getString(cursor.getColumnIndexOrThrow("poster_art_uri")) else null }.toList()
        assertEquals(listOf("Series 01|http://img.local/series/201.jpg", "Movie 01|http://img.local/movie/101.jpg"), rows)
    }

    @Test
    fun liveChannelFavouriteFlag() = runBlocking {
        db.favoriteDao().addFavorite(FavoriteEntity("12", "livetv", "Channel 2", null, "demo", 1))
        val vm = viewModel(LiveViewModel::class.java)
        // The flag must turn true for the favourite id 12, then back to false for 11.
        vm.checkFavorite("12")
        awaitUntil { vm.isFavoriteState.value }
        vm.checkFavorite("11")
        awaitUntil { !vm.isFavoriteState.value }
    }

    @Test
    fun vodCategoriesAndACategorysStreams() = runBlocking {
        val source = movieSource()
        source.loadCategories()
        awaitUntil { source.uiState.value.categories.isNotEmpty() }
        // Categories keep the panel's order.
        assertEquals(listOf("Action", "Drama"), source.uiState.value.categories.map { it.categoryName })
        assertEquals(10, movies.loadStreamsByCategory("1").size)
        // Elements are nullable, hence the !! before categoryId.
        assertTrue(movies.loadStreamsByCategory("1").all { it!!.categoryId == "1" })
    }

    @Test
    fun liveRefreshFallsBackToTheCache() = runBlocking {
        // The first load comes from the panel and also fills the local channel cache.
        assertEquals(5, live.loadChannels().size)
        panel.stop()
        // With the panel stopped, the cache supplies the channels in their stored order.
        val cached = live.loadChannels()
        assertEquals(listOf("Channel 1", "Channel 2"), cached.take(2).map { it.name })
        // With no cache and no panel, loadChannels must throw an IOException that carries a
        // message.
        db.liveDao().clearChannels()
        try {
            live.loadChannels()
            fail("no channels and no panel")
        } catch (e: java.io.IOException) {
            assertNotNull(e.message)
        }
    }

    @Test
    fun aListLoadCancelledMidwayShowsNoError() {
        val movies = movieSource()
        movies.load(LatestFilter)
        val series = viewModel(ViewModelDeps::class.java)
        series.load(RequestKind.Recent)
        for (vm in listOf(movies, series)) {
            // Cancels the loads in flight, then waits until the scope's job has no children left.
            vm.viewModelScope.coroutineContext.cancelChildren()
            awaitUntil { vm.viewModelScope.coroutineContext.job.children.none() }
        }
        // Cancellation must not surface as an error on either list.
        assertEquals(listOf(null, null), listOf(movies.uiState.value.error, series.uiState.value.error))
    }

    @Test
    fun failedPanelShowsTheListError() {
        // A wrong password makes the panel reject the login.
        context.getSharedPreferences("bmc_credentials", Context.MODE_PRIVATE).edit().putString("password", "wrong").commit()
        val source = movieSource()
        source.load(LatestFilter)
        awaitUntil { !source.uiState.value.isLoading }
        // A rejected login shows the same connection-error text as a network failure.
        assertEquals("Eroare de conexiune. Verifica\u021bi internetul.", source.uiState.value.error)
    }
}
