package app.iptv

import androidx.compose.ui.graphics.Color

/**
 * A Compose Color boxed as an object; value is the packed colour.
 */
class ComposeColor(val value: Long) {
    companion object {
        @JvmField
        val BLACK = Color.Black.value.toLong()

        @JvmField
        val WHITE = Color.White.value.toLong()

        @JvmField
        val TRANSPARENT = Color.Transparent.value.toLong()

        /** The packed colour's sRGB colour space id (0), read before a colour is built. */
        @JvmField
        val COLOR_SPACE_ID = 0

        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
