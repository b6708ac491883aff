/*
 * Declares the Retrofit calls for cloud sync. Meta and pull send their CloudCrypto payload in
 * query parameter d, while push and delete-profile send it in a JSON body. The response classes'
 * getters decrypt what comes back.
 */
package com.zaldetra.iptv.network

import com.zaldetra.iptv.data.model.SyncDeleteProfileRequest
import com.zaldetra.iptv.data.model.SyncMetaResponse
import com.zaldetra.iptv.data.model.SyncPullResponse
import com.zaldetra.iptv.data.model.SyncPushRequest
import com.zaldetra.iptv.data.model.SyncPushResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Cloud sync of profiles, favourites and progress. Each request carries a CloudCrypto payload.
 */
interface SyncApiService {
    @GET("sync/meta")
    suspend fun getMeta(@Query("d") encrypted: String): SyncMetaResponse

    @GET("sync/pull")
    suspend fun pull(@Query("d") encrypted: String): SyncPullResponse

    /**
     * The answer's newHash is null when the cloud sends none.
     */
    @POST("sync/push")
    suspend fun push(@Body request: SyncPushRequest): SyncPushResponse

    @POST("sync/delete-profile")
    suspend fun deleteProfile(@Body request: SyncDeleteProfileRequest)
}
