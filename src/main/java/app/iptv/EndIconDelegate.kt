package app.iptv

/** Material's EndIconDelegate, which the library keeps package-private. */
abstract class EndIconDelegate(@JvmField val endLayout: EndCompoundLayout) {
    abstract fun setUp()
}
