package app.iptv

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object MB0 {
    /** Image. */
    @JvmStatic
    fun b(painter: Painter, description: String?, modifier: Modifier, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int) = compose(composer) { Image(painter, description, modifier) }
}
