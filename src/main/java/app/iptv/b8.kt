package app.iptv

/** R8 outlines of the inlined layout code. */
object b8 {
    /** Stores the compound key hash and sets it on the node. */
    @JvmStatic
    fun q(keyHash: Int, composer: hk, value: Int, setter: t5) {
        composer.i0(keyHash)
        composer.composer.apply<Int, Any?>(value) { setter.f.invoke(this, it) }
    }

    /** Runs the materializer, then opens the content group. */
    @JvmStatic
    fun p(changed: Int, materializer: Kj, updater: qk0, composer: hk, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.X(key)
    }

    /** Ends the content group, the node and the layout's two groups. */
    @JvmStatic
    fun s(composer: hk, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.r(first)
        composer.r(second)
        composer.r(third)
        composer.r(fourth)
    }

    /** A string resource read inside its own group. */
    @JvmStatic
    fun g(composer: hk, key: Int, res: Int, resComposer: hk, isNode: Boolean): String {
        composer.X(key)
        val text = G00.M(res, resComposer)
        composer.r(isNode)
        return text
    }
}
