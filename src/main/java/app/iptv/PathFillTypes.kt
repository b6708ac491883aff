package app.iptv

object PathFillTypes {
    /** PathFillType.NonZero. */
    @JvmField val NON_ZERO = 0
}
