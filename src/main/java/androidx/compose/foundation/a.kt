package androidx.compose.foundation

import androidx.compose.ui.graphics.Brush
import app.iptv.VZ
import app.iptv.wi
import app.iptv.yU

/**
 * Foundation's background and clickable modifiers, under their obfuscated names.
 */
object a {
    @JvmStatic fun a(modifier: yU, brush: Brush, shape: VZ?, defaults: Int) = yU(modifier.background(brush))

    @JvmStatic fun b(modifier: yU, color: Long, shape: VZ) = yU(modifier.background(wi.color(color), shape))
}
