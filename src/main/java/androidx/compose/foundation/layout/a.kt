package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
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

    @JvmStatic
    fun d(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun e(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
