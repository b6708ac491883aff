package app.iptv

import androidx.compose.ui.platform.LocalConfiguration

object H5 {
    @JvmField val a = LocalConfiguration
}
