package app.iptv

object Qd {
    /** The app palette in use; there is one. */
    @JvmField val p = 0
}
