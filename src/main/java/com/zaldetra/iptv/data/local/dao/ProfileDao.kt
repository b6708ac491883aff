/*
 * Keeps an account's profiles: one-shot and observed lists ordered by sortOrder, with createdAt
 * breaking ties, plus insert, update, delete and a wipe of the account's profiles.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {
    @Query("SELECT * FROM profiles WHERE accountUsername = :accountUsername ORDER BY sortOrder, createdAt")
    suspend fun getProfilesForAccountOnce(accountUsername: String): List<ProfileEntity>

    @Query("DELETE FROM profiles WHERE accountUsername = :username")
    suspend fun deleteAllProfilesForAccount(username: String)

    /**
     * REPLACE on an existing id overwrites that profile.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: ProfileEntity)

    /**
     * The Flow emits again whenever the profiles table changes.
     */
    @Query("SELECT * FROM profiles WHERE accountUsername = :accountUsername ORDER BY sortOrder, createdAt")
    fun observeProfilesForAccount(accountUsername: String): Flow<List<ProfileEntity>>

    /** The account's profiles, as the selection screen collects them. */
    fun getProfilesForAccount(accountUsername: String): Flow<List<ProfileEntity>> = observeProfilesForAccount(accountUsername)

    /**
     * Update and Delete match by the primary key id; a profile with no stored row changes nothing.
     */
    @Update
    suspend fun updateProfile(profile: ProfileEntity)

    @Delete
    suspend fun deleteProfile(profile: ProfileEntity)
}
