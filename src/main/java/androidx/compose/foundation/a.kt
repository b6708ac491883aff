package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.iptv.ActionCallback
import app.iptv.VZ
import app.iptv.wi
import app.iptv.yU

/**
 * Foundation's background and clickable modifiers, under their obfuscated names.
 */
object a {
    @JvmStatic fun a(modifier: yU, brush: Brush, shape: VZ?, defaults: Int) = yU(modifier.background(brush))

    @JvmStatic fun b(modifier: yU, color: Long, shape: VZ) = yU(modifier.background(wi.color(color), shape))

    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClick: ActionCallback, defaults: Int): Modifier =
        modifier.clickable { onClick() }
}
