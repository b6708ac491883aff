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

        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
