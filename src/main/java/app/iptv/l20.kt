package app.iptv

import androidx.compose.ui.graphics.painter.Painter

class l20(@JvmField val a: Painter)
