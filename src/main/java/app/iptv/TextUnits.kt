package app.iptv

/** Text sizes, packed in a long (0 is unspecified). */
object TextUnits {
    /** sp. */
    @JvmStatic fun sp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}
