package app.iptv

object bk {
    /** Composer.Empty. */
    @JvmField val a = ef()
}
