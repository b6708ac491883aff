package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

object uH {
    /** The cached Edit icon. */
    @JvmField var l: ImageVector? = null
}
