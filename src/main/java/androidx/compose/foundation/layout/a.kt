package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp
import app.iptv.f20
import app.iptv.yU

/**
 * Foundation layout's padding and aspect ratio, under their obfuscated names.
 */
object a {
    @JvmStatic fun h(modifier: yU, x: Float, y: Float) = yU(modifier.offset(x.dp, y.dp))

    @JvmStatic fun l(modifier: yU, horizontal: Float, vertical: Float) = yU(modifier.padding(horizontal.dp, vertical.dp))

    /** PaddingValues(horizontal, vertical); bit 2 of defaults leaves vertical at 0. */
    @JvmStatic fun b(horizontal: Float, vertical: Float, defaults: Int) = f20(PaddingValues(horizontal.dp, vertical.dp))
}
