package app.iptv

import androidx.compose.ui.graphics.RectangleShape

object c80 {
    @JvmField val o = VZ(RectangleShape)
}
