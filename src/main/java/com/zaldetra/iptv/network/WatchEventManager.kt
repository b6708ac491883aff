package com.zaldetra.iptv.network

import android.util.Log
import app.iptv.DeviceIdentityManager
import app.iptv.HttpClient
import javax.inject.Singleton
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Reports watch events in the background.
 *
 * Only sends events if at least 20 minutes were watched.
 * Encryption failures are logged and the event is dropped.
 */
@Singleton
class WatchEventManager(
    private val deviceIdentityManager: DeviceIdentityManager,
    private val httpClient: HttpClient,
) {

    companion object {
        private const val MIN_DURATION_MINUTES = 20
    }

    init {
        System.loadLibrary("bmc-crypto")
    }

    private external fun nativeGetKeyBytes(): ByteArray

    private val keyLazy = lazy { nativeGetKeyBytes() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun encryptPayload(json: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyLazy.value, "AES"), GCMParameterSpec(128, iv))
        // Unlike CloudCrypto, the 16-byte tag stays appended to ct. The output is hex IV (24
        // chars), a colon, then hex ciphertext plus tag.
        val ct = cipher.doFinal(json.toByteArray(Charsets.UTF_8))
        val ivHex = iv.joinToString("") { "%02x".format(it) }
        val ctHex = ct.joinToString("") { "%02x".format(it) }
        return "$ivHex:$ctHex"
    }

    /**
     * Report a watch event.
     *
     * @param type Content type
     * @param title Human-readable title (truncated to 200 characters)
     * @param streamId Stream ID of the content
     * @param startTimeMs Timestamp when playback started (System.currentTimeMillis())
     */
    fun reportWatchEvent(type: String, title: String, streamId: String, startTimeMs: Long) {
        // A non-positive start means no start time was recorded, so nothing is reported.
        if (startTimeMs <= 0) return
        val durationMs = System.currentTimeMillis() - startTimeMs
        // Integer division floors the result, so 19 min 59 s counts as 19 and is dropped below.
        val durationMinutes = (durationMs / 60000).toInt()

        if (durationMinutes < MIN_DURATION_MINUTES) return

        val dc = deviceIdentityManager.getDeviceCode()
        val aid = deviceIdentityManager.getAndroidId()
        val did = deviceIdentityManager.getDeviceId()
        val safeTitle = title.take(200)
        val ts = System.currentTimeMillis() / 1000

        // The serializer escapes quotes, backslashes and control characters in every value.
        val json = buildJsonObject {
            put("dc", dc)
            put("aid", aid)
            put("did", did)
            put("type", type)
            put("title", safeTitle)
            put("sid", streamId)
            put("dur", durationMinutes)
            put("ts", ts)
        }.toString()

        // The payload is encrypted before sending; on failure the event is dropped
        val encryptedD = try { encryptPayload(json) } catch (e: Exception) {
            Log.w("WatchEvent", "WatchEvent encrypt failed: ${e.message}")
            return
        }

        // SupervisorJob keeps one failed send from cancelling the scope and later sends.
        scope.launch {
            // The title passed here is the original one, not the truncated and escaped one. The
            // minutes value equals the encrypted "dur".
            httpClient.sendWatchEvent(encryptedD, type, title, durationMinutes)
        }
    }
}
