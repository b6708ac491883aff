package app.iptv

object Qw0 {
    /** PathFillType.NonZero. */
    @JvmField val a = 0
}
