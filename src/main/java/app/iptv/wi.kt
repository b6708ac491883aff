package app.iptv

import androidx.compose.ui.graphics.Color

/** A colour, packed as Color.value. */
class wi(@JvmField val a: Long) {
    companion object {
        @JvmField val b = Color.Black.value.toLong()
        @JvmField val c = Color.White.value.toLong()
        @JvmField val g = Color.Transparent.value.toLong()
        @JvmField val i = 0

        /** Color.copy(alpha). */
        @JvmStatic fun c(color: Long, alpha: Float) = color(color).copy(alpha = alpha).value.toLong()

        fun color(packed: Long) = Color(packed.toULong())
    }
}
