package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldetra.iptv.data.local.entity.ProfileEntity

@Dao
interface ProfileDao {
    @Query("SELECT * FROM profiles WHERE accountUsername = :accountUsername ORDER BY sortOrder, createdAt")
    suspend fun getProfilesForAccountOnce(accountUsername: String): List<ProfileEntity>

    @Query("DELETE FROM profiles WHERE accountUsername = :username")
    suspend fun deleteAllProfilesForAccount(username: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: ProfileEntity)
}
