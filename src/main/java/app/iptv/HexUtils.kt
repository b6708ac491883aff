/*
 * Encodes bytes as lowercase hex, two characters per byte; bytes 0x0A and 0xFF give 0aff.
 */
package app.iptv

import com.google.common.io.BaseEncoding

object HexUtils {
    @JvmStatic
    fun toHex(bytes: ByteArray): String = BaseEncoding.base16().lowerCase().encode(bytes)
}
