/*
 * Posts one watch event as JSON to the cloud's events/watch path through a blocking OkHttp call.
 */
package com.zaldetra.iptv.network

import android.util.Log
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Sends one watch event to the cloud; a failure is only logged.
 */
fun OkHttpClient.sendWatchEvent(encrypted: String, type: String, title: String, minutes: Int) {
    // This yields a body such as {"d":…,"type":…,"title":…,"minutes":5}.
    val body = JSONObject().put("d", encrypted).put("type", type).put("title", title).put("minutes", minutes).toString()
    try {
        // execute() blocks, so callers must be off the main thread; the status code is never read,
        // so an HTTP error counts as sent.
        newCall(Request.Builder().url(CLOUD_BASE_URL + "events/watch").post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    } catch (e: Exception) {
        Log.w("WatchEvent", "send failed: ${e.message}")
    }
}
