package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

class iF(@JvmField val a: ImageVector)
