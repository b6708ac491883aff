package app.iptv

import androidx.compose.foundation.layout.PaddingValues

class f20(@JvmField val a: PaddingValues)
