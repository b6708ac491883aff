package app.iptv

/** The SkippableUpdater handed to a node's materializer. */
class qk0(@JvmField val a: hk)
