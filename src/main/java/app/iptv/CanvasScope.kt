package app.iptv

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * A DrawScope with the two members the decompiled Java calls, which it cannot reach under their
 * mangled names.
 */
interface CanvasScope : DrawScope {
    fun toPx(dp: Float): Float = Dp(dp).toPx()

    fun getSize(): Long = FloatSizes.pack(size.width, size.height)
}
