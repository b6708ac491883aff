package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.iptv.yU

/**
 * Foundation layout's size modifiers, under their obfuscated names.
 */
object c {
    @JvmStatic fun j(modifier: yU, size: Float) = yU(modifier.size(size.dp))

    @JvmStatic fun h(modifier: yU, height: Float) = yU(modifier.height(height.dp))

    @JvmStatic fun d(modifier: yU, fraction: Float) = yU(modifier.fillMaxSize(fraction))

    /** widthIn; bit 1 of defaults leaves min unspecified. */
    @JvmStatic
    fun o(modifier: yU, min: Float, max: Float, defaults: Int) =
        yU(modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, max.dp))
}
