package app.iptv

import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector

object uH {
    /** The cached Edit icon. */
    @JvmField var l: ImageVector? = null

    @JvmStatic fun i(modifier: yU, alpha: Float) = yU(modifier.alpha(alpha))
}
