package app.iptv

/**
 * Array helpers of the Kotlin standard library.
 */
object xa {
    @JvmStatic
    fun g0(bytes: ByteArray, transform: (Byte) -> CharSequence): String = bytes.joinToString("", transform = transform)
}
