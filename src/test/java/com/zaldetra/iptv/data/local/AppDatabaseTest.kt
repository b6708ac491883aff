package com.zaldetra.iptv.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun versionOneDatabaseMigratesToTheCurrentSchema() = runBlocking {
        val file = context.getDatabasePath("bmc_iptv_db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE favorites (mediaId TEXT NOT NULL, mediaType TEXT NOT NULL, name TEXT NOT NULL, posterUrl TEXT, profileDataKey TEXT NOT NULL, createdAt INTEGER NOT NULL, PRIMARY KEY(mediaId, mediaType, profileDataKey))")
            db.execSQL("CREATE TABLE playback_progress (mediaId TEXT NOT NULL, username TEXT NOT NULL, mediaType TEXT NOT NULL, positionMs INTEGER NOT NULL, durationMs INTEGER NOT NULL, progressPercent REAL NOT NULL, lastWatched INTEGER NOT NULL, PRIMARY KEY(mediaId, username))")
            db.execSQL("INSERT INTO playback_progress VALUES ('7', 'k1', 'movie', 1000, 2000, 50.0, 3000)")
            db.version = 1
        }
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db")
            .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6)
            .build()
        assertEquals(
            listOf(PlaybackProgressEntity("7", "k1", "movie", 1000, 2000, 50f, 3000, "", false)),
            database.playbackProgressDao().getAllProgressOnce("k1")
        )
        assertEquals(null, database.syncStateDao().get("alice"))
        database.close()
    }
}
