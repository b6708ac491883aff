/*
 * Stores watch positions per owner key held in username. It gives full lists newest first and
 * continue-watching lists for movies and for episodes with a parent. It also keeps an isDirty
 * flag, which hasDirtyProgress checks and markAllProgressClean resets for every row of that owner.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity

@Dao
interface PlaybackProgressDao {
    @Query("SELECT * FROM playback_progress WHERE username = :username ORDER BY lastWatched DESC")
    suspend fun getAllProgressOnce(username: String): List<PlaybackProgressEntity>

    @Query("SELECT EXISTS(SELECT 1 FROM playback_progress WHERE username = :username AND isDirty = 1)")
    suspend fun hasDirtyProgress(username: String): Boolean

    @Query("DELETE FROM playback_progress WHERE username = :username")
    suspend fun clearAllProgress(username: String)

    /**
     * Inserts, or updates the row with the same mediaId and username, so there is one row per item
     * and owner.
     */
    @Upsert
    suspend fun upsertProgress(progress: PlaybackProgressEntity)

    /**
     * Touches every row of the owner, whatever its media type.
     */
    @Query("UPDATE playback_progress SET isDirty = 0 WHERE username = :username")
    suspend fun markAllProgressClean(username: String)

    /** Movies with progress, most recently watched first. */
    @Query("SELECT * FROM playback_progress WHERE username = :username AND mediaType = 'movie' ORDER BY lastWatched DESC")
    suspend fun getContinueWatchingMovies(username: String): List<PlaybackProgressEntity>

    /** Episodes with progress, several per series (parentId), most recently watched first. */
    @Query("SELECT * FROM playback_progress WHERE username = :username AND mediaType = 'series' AND parentId != '' ORDER BY lastWatched DESC")
    suspend fun getContinueWatchingSeries(username: String): List<PlaybackProgressEntity>
}
