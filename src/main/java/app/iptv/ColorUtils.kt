/*
 * Turns hex colour strings into packed Compose colours. It also draws a brush-filled rectangle on
 * a CanvasScope, resolving Kotlin's default arguments by hand from a bit mask.
 */
package app.iptv

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object ColorUtils {
    /**
     * parseColor throws IllegalArgumentException on a malformed string, and the given alpha
     * replaces the parsed one.
     */
    @JvmStatic
    fun colorFromHex(hex: String, alpha: Float): Long =
        Color(android.graphics.Color.parseColor(hex)).copy(alpha = alpha).value.toLong()

    /** DrawScope.drawRect; defaults is Kotlin's default-argument mask, a set bit leaving that argument to drawRect. */
    @JvmStatic
    @JvmName("drawRect")
    fun drawRect(
        scope: CanvasScope,
        brush: Brush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle?,
        blendMode: BlendMode,
        defaults: Int,
    ) {
        // The default size is measured from the resolved top-left corner. For example, at (10, 20)
        // on a 100 by 50 canvas the rectangle fills 90 by 30.
        val left = if (defaults and 2 != 0) Offset.Zero else topLeft
        // Unless bit 16 is set, style must be non-null. The colour filter is always null.
        scope.drawRect(
            brush,
            left,
            if (defaults and 4 != 0) Size(scope.size.width - left.x, scope.size.height - left.y) else size,
            if (defaults and 8 != 0) 1f else alpha,
            if (defaults and 16 != 0) Fill else style!!,
            null,
            if (defaults and 64 != 0) DrawScope.DefaultBlendMode else blendMode,
        )
    }
}
