package app.iptv

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip

object MB0 {
    /** clip. */
    @JvmStatic fun k(modifier: yU, shape: Uc0) = yU(modifier.clip(shape))

    /** Image. */
    @JvmStatic
    fun b(painter: l20, description: String?, modifier: yU, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int) = compose(composer) { Image(painter.a, description, modifier) }
}
