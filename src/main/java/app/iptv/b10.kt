package app.iptv

import androidx.compose.ui.draw.scale

object b10 {
    @JvmStatic fun z(modifier: yU, scale: Float) = yU(modifier.scale(scale))
}
