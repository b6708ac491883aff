package app.iptv

object AppPalette {
    @JvmField
    val defaultTone = 0
}
