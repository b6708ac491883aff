/*
 * Declares the Room database of five tables at schema version 6, with the migrations that bring an
 * older file up to it. Steps 1→2, 2→3 and 5→6 each create a table, while 3→4 and 4→5 each add a
 * column to playback_progress. Room chains the registered steps from the file's version, so a
 * version-1 file passes through all five in order.
 */
package com.zaldetra.iptv.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.LiveDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.dao.SyncStateDao
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.data.local.entity.SyncStateEntity

/**
 * Version 1 held favorites and playback_progress; each migration brings the schema one version on.
 */
@Database(
    entities = [ProfileEntity::class, FavoriteEntity::class, PlaybackProgressEntity::class, SyncStateEntity::class, LiveChannelEntity::class],
    version = 6,
    exportSchema = false
)
/**
 * The DAOs are reached through these getters, as SingletonCImpl does for each of them.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun playbackProgressDao(): PlaybackProgressDao
    abstract fun syncStateDao(): SyncStateDao
    abstract fun liveDao(): LiveDao

    companion object {
        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Columns must match LiveChannelEntity, which Room checks after migrating; IF NOT
                // EXISTS leaves a table that is already present unchanged.
                db.execSQL("CREATE TABLE IF NOT EXISTS live_channels (streamId INTEGER NOT NULL, name TEXT NOT NULL, streamIcon TEXT, categoryId TEXT, tvArchiveDuration INTEGER NOT NULL, PRIMARY KEY(streamId))")
            }
        }

        @JvmField
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Booleans and the Long colour are stored as INTEGER, matching ProfileEntity's
                // fields.
                db.execSQL("CREATE TABLE IF NOT EXISTS profiles (id TEXT NOT NULL, accountUsername TEXT NOT NULL, displayName TEXT NOT NULL, profileDataKey TEXT NOT NULL, avatarEmoji TEXT NOT NULL, avatarColor INTEGER NOT NULL, isMain INTEGER NOT NULL, sortOrder INTEGER NOT NULL, createdAt INTEGER NOT NULL, PRIMARY KEY(id))")
            }
        }

        @JvmField
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rows get parentId '', which getContinueWatchingSeries leaves out.
                db.execSQL("ALTER TABLE playback_progress ADD COLUMN parentId TEXT NOT NULL DEFAULT ''")
            }
        }

        @JvmField
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rows start at 0, so hasDirtyProgress does not count them.
                db.execSQL("ALTER TABLE playback_progress ADD COLUMN isDirty INTEGER NOT NULL DEFAULT 0")
            }
        }

        @JvmField
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The NOT NULL columns have no SQL default; inserts go through SyncStateEntity,
                // whose defaults fill them.
                db.execSQL("CREATE TABLE IF NOT EXISTS sync_state (username TEXT NOT NULL, cloudHash TEXT, lastSyncedAt INTEGER NOT NULL, lastSyncedDevice TEXT, dismissCount INTEGER NOT NULL, syncAccepted INTEGER NOT NULL, PRIMARY KEY(username))")
            }
        }
    }
}
