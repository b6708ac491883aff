package app.iptv

/**
 * The window's width class: 0 compact (under 600 dp), 1 medium, 2 expanded (840 dp and over).
 */
class WindowSizeInfo(@JvmField val widthClass: Int) {
    companion object {
        @JvmStatic
        fun isSameClass(widthClass: Int, other: Int): Boolean = widthClass == other

        fun of(widthDp: Int) = WindowSizeInfo(if (widthDp < 600) 0 else if (widthDp < 840) 1 else 2)
    }
}
