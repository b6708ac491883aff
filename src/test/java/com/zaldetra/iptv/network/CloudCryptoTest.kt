package com.zaldetra.iptv.network

import android.util.Base64
import app.iptv.useRandomCryptoKey
import javax.crypto.AEADBadTagException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudCryptoTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun randomKey() = useRandomCryptoKey()
    }

    private val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    @Test
    fun builtPayloadDecryptsToItsPairsAndTimestamp() {
        val before = System.currentTimeMillis() / 1000
        val payload = CloudCrypto.buildEncryptedPayload(
            "dc" to "ABCD-EFGH-JKMN", "count" to 3, "main" to true, "skip" to null, "ts" to 1L, "list" to listOf(1)
        )
        val json = CloudCrypto.decryptToJson(payload)!!
        assertEquals("ABCD-EFGH-JKMN", json.getString("dc"))
        assertEquals(3, json.getInt("count"))
        assertTrue(json.getBoolean("main"))
        assertFalse(json.has("skip"))
        assertEquals("[1]", json.getString("list"))
        assertTrue(json.getLong("ts") >= before)
    }

    @Test
    fun payloadIsIvTagThenCiphertextAndRoundTrips() {
        val plain = """{"profiles":[]}"""
        val first = CloudCrypto.encryptPayload(plain)
        assertEquals(12 + 16 + plain.length, Base64.decode(first, flags).size)
        assertFalse(first.contains('=') || first.contains('+') || first.contains('/'))
        assertFalse(first == CloudCrypto.encryptPayload(plain))
        assertEquals(plain, CloudCrypto.decryptPayload(first))
    }

    @Test
    fun shortOrAlteredPayloadIsRefused() {
        val short = Base64.encodeToString(ByteArray(28), flags)
        assertThrows(IllegalArgumentException::class.java) { CloudCrypto.decryptPayload(short) }

        val bytes = Base64.decode(CloudCrypto.encryptPayload("""{"a":1}"""), flags)
        bytes[bytes.size - 1] = (bytes[bytes.size - 1].toInt() xor 1).toByte()
        val altered = Base64.encodeToString(bytes, flags)
        assertThrows(AEADBadTagException::class.java) { CloudCrypto.decryptPayload(altered) }

        assertNull(CloudCrypto.decryptToJson(altered))
        assertNull(CloudCrypto.decryptToJson(short))
        assertNull(CloudCrypto.decryptToJson(""))
        assertNull(CloudCrypto.decryptToJson(CloudCrypto.encryptPayload("not json")))
    }
}
