package app.iptv

import androidx.compose.ui.Alignment

class Sc(@JvmField val a: Alignment.Vertical)
