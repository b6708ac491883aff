/*
 * A row of the profiles table, keyed by id; accountUsername groups an account's profiles, and
 * sortOrder then createdAt orders them.
 */
package com.zaldetra.iptv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profiles")
data class ProfileEntity(
    @PrimaryKey val id: String,
    val accountUsername: String,
    val displayName: String,
    val profileDataKey: String,
    val avatarEmoji: String,
    val avatarColor: Long,
    val isMain: Boolean,
    val sortOrder: Int,
    val createdAt: Long,
)
