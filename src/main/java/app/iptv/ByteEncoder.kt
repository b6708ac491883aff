package app.iptv

/**
 * Formats one byte as two lowercase hex digits; kind tells its caller apart.
 */
class ByteEncoder(val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = "%02x".format(byte)
}
