package com.zaldetra.iptv.data.local.entity

import androidx.room.Entity

/**
 * A favourite of one profile, owned by its profile data key.
 */
@Entity(tableName = "favorites", primaryKeys = ["mediaId", "mediaType", "profileDataKey"])
data class FavoriteEntity(
    val mediaId: String,
    val mediaType: String,
    val name: String,
    val posterUrl: String?,
    val profileDataKey: String,
    val createdAt: Long,
)
