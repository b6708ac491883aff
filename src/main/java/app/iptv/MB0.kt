package app.iptv

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter

object MB0 {
    /** clip. */
    @JvmStatic fun k(modifier: yU, shape: Uc0) = yU(modifier.clip(shape))

    /** Image. */
    @JvmStatic
    fun b(painter: Painter, description: String?, modifier: yU, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int) = compose(composer) { Image(painter, description, modifier) }
}
