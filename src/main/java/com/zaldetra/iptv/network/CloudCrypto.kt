package com.zaldetra.iptv.network

import android.util.Base64
import org.json.JSONObject
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Shared AES-GCM encryption for client→cloud payloads.
 * Key bytes come from the native bmc-crypto library.
 */
object CloudCrypto {

    init {
        System.loadLibrary("bmc-crypto")
    }

    private external fun nativeGetKeyBytes(): ByteArray

    // Lazy: call nativeGetKeyBytes() once, reuse for all operations
    private val keyLazy = lazy { nativeGetKeyBytes() }
    private val random = SecureRandom()

    /**
     * Build JSON from pairs, encrypt, Base64url.
     * Always includes "ts" (epoch seconds) automatically.
     */
    fun buildEncryptedPayload(vararg pairs: Pair<String, Any?>): String {
        val json = JSONObject()
        for ((k, v) in pairs) {
            when (v) {
                is String -> json.put(k, v)
                is Int -> json.put(k, v)
                is Long -> json.put(k, v)
                is Boolean -> json.put(k, v)
                null -> {} // skip nulls
                else -> json.put(k, v.toString())
            }
        }
        // Put after the pairs, so it replaces any caller-supplied "ts".
        json.put("ts", System.currentTimeMillis() / 1000)
        return encryptPayload(json.toString())
    }

    /** Encrypt plaintext, return Base64url payload laid out as iv | tag | ciphertext. */
    fun encryptPayload(jsonStr: String): String {
        // A fresh random 12-byte IV on every call, since the key never changes between calls.
        val iv = ByteArray(12)
        random.nextBytes(iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyLazy.value, "AES"), GCMParameterSpec(128, iv))
        val full = cipher.doFinal(jsonStr.toByteArray(Charsets.UTF_8))
        // With a 128-bit tag, doFinal returns the ciphertext with the 16-byte tag appended. The
        // split lets the tag sit before the ciphertext. For a 10-byte plaintext, full is 26 bytes
        // and out is 38 bytes, which is 51 unpadded Base64 characters.
        val ct = full.copyOfRange(0, full.size - 16)
        val tag = full.copyOfRange(full.size - 16, full.size)
        val out = ByteArray(12 + 16 + ct.size)
        System.arraycopy(iv, 0, out, 0, 12)
        System.arraycopy(tag, 0, out, 12, 16)
        System.arraycopy(ct, 0, out, 28, ct.size)
        return Base64.encodeToString(out, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /** Decrypt Base64url payload → plaintext JSON string. Throws on failure. */
    fun decryptPayload(b64u: String): String {
        val data = Base64.decode(b64u, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // 29 is 12 IV bytes plus 16 tag bytes plus at least one ciphertext byte. A 28-byte
        // payload, such as one carrying an empty plaintext, is rejected.
        if (data.size < 29) throw IllegalArgumentException("Payload prea scurt")
        val iv = data.copyOfRange(0, 12)
        val tag = data.copyOfRange(12, 28)
        val ct = data.copyOfRange(28, data.size)
        // The Java GCM cipher expects the tag after the ciphertext, so the wire order iv | tag |
        // ct is put back as ct + tag.
        val input = ct + tag
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyLazy.value, "AES"), GCMParameterSpec(128, iv))
        return String(cipher.doFinal(input), Charsets.UTF_8)
    }

    /** Decrypt Base64url response → JSONObject. Returns null for blank input or on failure. */
    fun decryptToJson(b64u: String?): JSONObject? {
        if (b64u.isNullOrBlank()) return null
        // Bad Base64, a short payload, a tag mismatch or non-JSON plaintext all become null.
        return try { JSONObject(decryptPayload(b64u)) } catch (_: Exception) { null }
    }
}
