package app.iptv

object DS {
    /** listOf. */
    @JvmStatic fun R(items: Array<Any?>): List<Any?> = items.toList()
}
