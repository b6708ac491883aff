package app.iptv

import androidx.compose.ui.Alignment

class Rc(@JvmField val a: Alignment.Horizontal)
