package com.zaldetra.iptv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cloud sync state of one account: the hash last synced, and how often a conflict was dismissed.
 */
@Entity(tableName = "sync_state")
data class SyncStateEntity(
    @PrimaryKey val username: String,
    val cloudHash: String? = null,
    val lastSyncedAt: Long = 0L,
    val lastSyncedDevice: String? = null,
    val dismissCount: Int = 0,
    val syncAccepted: Boolean = false,
)
