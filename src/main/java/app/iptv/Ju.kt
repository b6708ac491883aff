package app.iptv

object Ju {
    @JvmField val f: List<Any?> = emptyList()
}
