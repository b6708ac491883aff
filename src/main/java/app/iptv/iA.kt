package app.iptv

import androidx.compose.ui.text.font.FontWeight

class iA(@JvmField val a: FontWeight) {
    companion object {
        @JvmField val h = iA(FontWeight.Bold)
        @JvmField val i = iA(FontWeight.Normal)
        @JvmField val j = iA(FontWeight.Medium)
        @JvmField val k = iA(FontWeight.SemiBold)
    }
}
