package com.zaldetra.iptv.network

import app.iptv.UpdateData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The cloud's base URL: the system property bmc.cloud.url where it is set (runs against the local
 * stand-in), else the app's own.
 */
val CLOUD_BASE_URL: String
    get() = System.getProperty("bmc.cloud.url") ?: "https://cloud.example/"

/**
 * The app's cloud API (logs, enrollment, updates).
 */
interface CloudApiService {
    /** The newest published version, or a versionCode of 0 when none is. */
    @GET("app/update")
    suspend fun getUpdateInfo(@Query("version_code") versionCode: Long): UpdateData
}
