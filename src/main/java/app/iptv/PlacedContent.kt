package app.iptv

class PlacedContent(@JvmField val width: Int, @JvmField val height: Int)
