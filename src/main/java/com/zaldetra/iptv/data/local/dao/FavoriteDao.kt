/*
 * Reads and writes one profile's favourites, scoped by profileDataKey: newest-first lists, a live
 * list per media type, an existence check, insert-or-replace and a wipe.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorites WHERE profileDataKey = :profileDataKey ORDER BY createdAt DESC")
    suspend fun getAllFavoritesOnce(profileDataKey: String): List<FavoriteEntity>

    @Query("DELETE FROM favorites WHERE profileDataKey = :profileDataKey")
    suspend fun clearAllFavorites(profileDataKey: String)

    /**
     * REPLACE on the same mediaId, mediaType and profileDataKey overwrites the row, so re-adding
     * an item refreshes its name, poster and createdAt.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavorite(favorite: FavoriteEntity)

    @Query("SELECT * FROM favorites WHERE profileDataKey = :profileDataKey AND mediaType = :mediaType ORDER BY createdAt DESC")
    fun getFavoritesByType(profileDataKey: String, mediaType: String): Flow<List<FavoriteEntity>>

    /**
     * SQLite's EXISTS yields 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE mediaId = :mediaId AND mediaType = :mediaType AND profileDataKey = :profileDataKey)")
    suspend fun isFavorite(mediaId: String, mediaType: String, profileDataKey: String): Boolean
}
