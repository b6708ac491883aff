package com.zaldetra.iptv.data.local.entity

import androidx.room.Entity

/**
 * Playback position of one item; username holds the profile data key that owns the row.
 */
@Entity(tableName = "playback_progress", primaryKeys = ["mediaId", "username"])
data class PlaybackProgressEntity(
    val mediaId: String,
    val username: String,
    val mediaType: String,
    val positionMs: Long,
    val durationMs: Long,
    val progressPercent: Float,
    val lastWatched: Long,
    val parentId: String,
    val isDirty: Boolean,
)
