package com.zaldetra.iptv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached live channel, so the list shows when the panel cannot be reached.
 */
@Entity(tableName = "live_channels")
data class LiveChannelEntity(
    @PrimaryKey val streamId: Int,
    val name: String,
    val streamIcon: String?,
    val categoryId: String?,
    val tvArchiveDuration: Int,
)
