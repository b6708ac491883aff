package app.iptv

import androidx.compose.ui.Alignment

class Tc(@JvmField val a: Alignment)
