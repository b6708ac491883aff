/*
 * Clearing and then inserting rewrites the channel cache; getAllChannels has no ORDER BY, so rows
 * come back in no set order.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity

/**
 * The live-channel cache (live_channels).
 */
@Dao
interface LiveDao {
    @Query("SELECT * FROM live_channels")
    suspend fun getAllChannels(): List<LiveChannelEntity>

    @Query("DELETE FROM live_channels")
    suspend fun clearChannels()

    /**
     * A repeated streamId replaces the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannels(channels: List<LiveChannelEntity>)
}
