package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldetra.iptv.data.local.entity.FavoriteEntity

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorites WHERE profileDataKey = :profileDataKey ORDER BY createdAt DESC")
    suspend fun getAllFavoritesOnce(profileDataKey: String): List<FavoriteEntity>

    @Query("DELETE FROM favorites WHERE profileDataKey = :profileDataKey")
    suspend fun clearAllFavorites(profileDataKey: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavorite(favorite: FavoriteEntity)
}
