package app.iptv

import androidx.compose.ui.graphics.SolidColor

class kl0(color: Long) {
    @JvmField val a = SolidColor(wi.color(color))
}
