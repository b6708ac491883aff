package app.iptv

import androidx.compose.ui.draw.alpha

object uH {
    /** The cached Edit icon. */
    @JvmField var l: iF? = null

    @JvmStatic fun i(modifier: yU, alpha: Float) = yU(modifier.alpha(alpha))
}
