/*
 * Holds one sync_state row per username; get returns null when none exists yet.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.zaldetra.iptv.data.local.entity.SyncStateEntity

@Dao
interface SyncStateDao {
    @Query("SELECT * FROM sync_state WHERE username = :username")
    suspend fun get(username: String): SyncStateEntity?

    @Upsert
    suspend fun upsert(state: SyncStateEntity)

    /**
     * With no row for the username nothing changes, so upsert must create it first; a stored count
     * of 2 becomes 3.
     */
    @Query("UPDATE sync_state SET dismissCount = dismissCount + 1 WHERE username = :username")
    suspend fun incrementDismissCount(username: String)

    /**
     * Also sets syncAccepted to 1; without a row it updates nothing.
     */
    @Query("UPDATE sync_state SET cloudHash = :cloudHash, lastSyncedAt = :lastSyncedAt, lastSyncedDevice = :lastSyncedDevice, syncAccepted = 1 WHERE username = :username")
    suspend fun updateSyncSuccess(username: String, cloudHash: String, lastSyncedAt: Long, lastSyncedDevice: String)
}
