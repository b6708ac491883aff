package app.iptv

/** R8 outlines around remembered slots. */
object Wl {
    /** Remembers a new focus requester. */
    @JvmStatic
    fun B(composer: hk): sz = sz().also { composer.i0(it) }

    /** Ends a group, starts the next and reads its slot. */
    @JvmStatic
    fun D(composer: hk, isNode: Boolean, key: Int): Any? {
        composer.r(isNode)
        composer.X(key)
        return composer.M()
    }

    /** Starts two groups and reads the slot. */
    @JvmStatic
    fun C(composer: hk, outerKey: Int, key: Int): Any? {
        composer.X(outerKey)
        composer.X(key)
        return composer.M()
    }
}
