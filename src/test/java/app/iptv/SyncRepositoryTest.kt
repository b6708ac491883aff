/*
 * Tests the sync repository against a cloud server started per test, where each simulated device
 * is its own in-memory Room database paired with a repository over a Retrofit sync service. Data
 * pushed from one device is pulled into another to check that profiles, favourites and progress
 * survive the trip. Conflict checks, dismissal counts, profile deletion and a missing username are
 * then checked in turn. The username comes from the shared preferences that login() writes, which
 * the repository reads through CredentialsManager, so changing it mid-test changes what later
 * calls see.
 */
package app.iptv

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.network.CLOUD_BASE_URL
import com.zaldetra.iptv.network.SyncApiService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.CloudServer

@RunWith(RobolectricTestRunner::class)
class SyncRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var cloud: CloudServer
    /**
     * Every database that device() creates, closed after the test.
     */
    private val databases = mutableListOf<AppDatabase>()

    @Before
    fun startCloud() {
        useRandomCryptoKey()
        cloud = CloudServer().start()
        // Points the app's cloud URL at this test's server before any device is built.
        System.setProperty("bmc.cloud.url", cloud.url)
        // Every device built in a test shares these preferences, so all of them act for account
        // "alice".
        login("alice")
    }

    @After
    fun stopCloud() {
        cloud.stop()
        databases.forEach { it.close() }
    }

    private fun login(username: String?) {
        context.getSharedPreferences("bmc_credentials", Context.MODE_PRIVATE).edit()
            .putString("username", username).commit()
    }

    /** One device: its own database, the app's sync service against the cloud stand-in. */
    private fun device(): Pair<AppDatabase, SyncRepository> {
        // In memory, so each device starts empty and nothing survives the test.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().also { databases += it }
        val service = Retrofit.Builder()
            .baseUrl(CLOUD_BASE_URL)
            .client(OkHttpClient())
            .addConverterFactory(Json(builderAction = JsonConfig(4)).asConverterFactory("application/json".toMediaType()))
            .build()
            .create(SyncApiService::class.java)
        // The repository gets this device's DAOs together with credential and identity managers
        // built on the shared context.
        return db to SyncRepository(service, db.syncStateDao(), db.favoriteDao(), db.playbackProgressDao(), db.profileDao(),
            CredentialsManager(context), DeviceIdentityManager(context))
    }

    private fun profile(id: String, key: String) =
        ProfileEntity(id, "alice", "Profile $id", key, "🙂", 0xFF1565C0L, id == "p1", id.last().digitToInt(), 1000L)

    private fun progress(mediaId: String, key: String, lastWatched: Long, dirty: Boolean = false) =
        PlaybackProgressEntity(mediaId, key, "movie", 60_000, 120_000, 50f, lastWatched, "", dirty)

    private suspend fun fill(db: AppDatabase) {
        db.profileDao().insertProfile(profile("p1", "k1"))
        db.profileDao().insertProfile(profile("p2", "k2"))
        db.favoriteDao().addFavorite(FavoriteEntity("7", "movie", "Seven", null, "k1", 2000L))
        db.favoriteDao().addFavorite(FavoriteEntity("8", "series", "Eight", "http://img/8.png", "k2", 3000L))
        // The only dirty row, which makes hasDirtyData() true before the push.
        db.playbackProgressDao().upsertProgress(progress("7", "k1", 5000L, dirty = true))
    }

    @Test
    fun pushThenPullRestoresProfilesFavouritesAndProgressOnAnotherDevice() = runBlocking {
        val (dbA, repoA) = device()
        fill(dbA)
        assertTrue(repoA.hasDirtyData())
        repoA.pushToCloud()
        // The push clears the dirty flag.
        assertFalse(repoA.hasDirtyData())

        val (dbB, repoB) = device()
        // The pull returns the cloud hash, which is also stored as cloudHash in the sync state.
        val hash = repoB.pullFromCloud()
        assertEquals(listOf("p1", "p2"), dbB.profileDao().getProfilesForAccountOnce("alice").map { it.id })
        // A null poster comes back as null.
        assertEquals(listOf(null), dbB.favoriteDao().getAllFavoritesOnce("k1").map { it.posterUrl })
        assertEquals(listOf("http://img/8.png"), dbB.favoriteDao().getAllFavoritesOnce("k2").map { it.posterUrl })
        // The pulled row equals the original with its dirty flag false.
        assertEquals(listOf(progress("7", "k1", 5000L)), dbB.playbackProgressDao().getAllProgressOnce("k1"))
        val state = dbB.syncStateDao().get("alice")!!
        assertEquals(hash, state.cloudHash)
        assertTrue(state.syncAccepted)
        assertEquals(NoConflict, repoB.checkConflict())
    }

    @Test
    fun checkConflictCoversEmptyCloudSameHashConflictAndFailure() = runBlocking {
        val (dbA, repoA) = device()
        val (_, repoB) = device()
        // Before any push the cloud is empty, and the check reports a dismissal with count 0 and
        // sync not accepted instead of a conflict.
        assertEquals(ConflictDismissed(0, false), repoA.checkConflict())

        fill(dbA)
        repoA.pushToCloud()
        assertEquals(NoConflict, repoA.checkConflict())

        // Device B now has local sync state, while A's push has filled the cloud, so B's check
        // finds a conflict carrying its dismiss count and the cloud's model and sync time.
        repoB.recordConflictDismissal()
        val found = repoB.checkConflict() as ConflictFound
        assertEquals(1, found.dismissCount)
        assertFalse(found.syncAccepted)
        assertTrue(found.model.isNotBlank())
        assertTrue(found.syncedAt > 0)

        cloud.stop()
        // With the server stopped the request fails, and the check returns a failure instead of
        // throwing.
        assertTrue(repoA.checkConflict() is ConflictFailure)
    }

    @Test
    fun pullKeepsNewerLocalProgressAndMarksItDirty() = runBlocking {
        val (dbA, repoA) = device()
        fill(dbA)
        repoA.pushToCloud()

        val (dbB, repoB) = device()
        dbB.profileDao().insertProfile(profile("p1", "k1"))
        // Local 9000 is newer than the cloud's 5000, so this row is kept.
        dbB.playbackProgressDao().upsertProgress(progress("7", "k1", 9000L))
        // A row missing from the cloud also stays; both kept rows are marked dirty so the next
        // push sends them.
        dbB.playbackProgressDao().upsertProgress(progress("9", "k1", 1000L))
        dbB.playbackProgressDao().upsertProgress(progress("8", "k2", 100L))
        repoB.pullFromCloud()

        val rows = dbB.playbackProgressDao().getAllProgressOnce("k1").associateBy { it.mediaId }
        assertEquals(progress("7", "k1", 9000L, dirty = true), rows["7"])
        assertEquals(progress("9", "k1", 1000L, dirty = true), rows["9"])
        assertTrue(repoB.hasDirtyData())
    }

    @Test
    fun deletedProfileLeavesTheCloud() = runBlocking {
        val (dbA, repoA) = device()
        fill(dbA)
        repoA.pushToCloud()
        // Removes the k2 profile and its data from the cloud after they were pushed.
        repoA.deleteProfileFromCloud("k2")

        val (dbB, repoB) = device()
        repoB.pullFromCloud()
        assertEquals(listOf("p1"), dbB.profileDao().getProfilesForAccountOnce("alice").map { it.id })
        assertEquals(emptyList<FavoriteEntity>(), dbB.favoriteDao().getAllFavoritesOnce("k2"))
        assertEquals(1, dbB.favoriteDao().getAllFavoritesOnce("k1").size)
    }

    @Test
    fun dismissalsAreCounted() = runBlocking {
        val (db, repo) = device()
        repo.recordConflictDismissal()
        repo.recordConflictDismissal()
        // Two dismissals give a count of 2.
        assertEquals(2, db.syncStateDao().get("alice")!!.dismissCount)
    }

    @Test
    fun missingUsernameDoesNothing() = runBlocking {
        val (db, repo) = device()
        fill(db)
        // With no username every call returns a failure, null or false, or does nothing.
        login(null)
        assertEquals(ConflictFailure("no username"), repo.checkConflict())
        assertNull(repo.pullFromCloud())
        assertFalse(repo.hasDirtyData())
        repo.pushToCloud()
        repo.recordConflictDismissal()
        login("alice")
        // The count is still 0 after logging back in, so the dismissal made without a username was
        // not recorded.
        assertEquals(ConflictDismissed(0, false), repo.checkConflict())
    }
}
