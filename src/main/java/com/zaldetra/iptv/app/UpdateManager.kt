package com.zaldetra.iptv.app

import android.content.Context
import android.os.Build
import app.iptv.UpdateData
import com.zaldetra.iptv.network.CloudApiService
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the cloud for a newer version of the app and downloads its APK.
 */
class UpdateManager(
    private val context: Context,
    private val cloudApiService: CloudApiService,
    private val okHttpClient: OkHttpClient,
) {
    private fun installedVersionCode(): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    /** The update to install, or null when the installed version is the newest. */
    suspend fun checkForUpdate(): UpdateData? {
        val installed = installedVersionCode()
        return cloudApiService.getUpdateInfo(installed).takeIf { it.versionCode > installed }
    }

    /**
     * Downloads url into the cache's updates folder, reporting whole percents; fileSize stands in
     * when the server sends no length.
     */
    fun download(url: String, versionName: String, fileSize: Long, onProgress: (Int) -> Unit): File {
        val target = File(File(context.cacheDir, "updates").apply { mkdirs() }, "update-$versionName.apk")
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body!!
            val total = body.contentLength().takeIf { it > 0 } ?: fileSize
            var read = 0L
            target.outputStream().use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        read += n
                        if (total > 0) onProgress((read * 100 / total).toInt().coerceAtMost(100))
                    }
                }
            }
        }
        onProgress(100)
        return target
    }
}
