package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Sizes scaled to the screen: a TV screen 960 dp wide is the base, smaller screens keep the sizes.
 */
object ScaleKt {
    @JvmStatic
    fun scaledDp(value: Float, composer: Composer): Float = value * scale(composer)

    /** A size in sp, packed as a TextUnit (type 1 in the high word, the float's bits in the low). */
    @JvmStatic
    fun scaledSp(value: Int, composer: Composer, changed: Int): Long =
        (1L shl 32) or ((value * scale(composer)).toBits().toLong() and 0xFFFFFFFFL)

    @OptIn(InternalComposeApi::class)
    private fun scale(composer: Composer): Float =
        (composer.consume(LocalConfiguration).screenWidthDp / 960f).coerceAtLeast(1f)
}
