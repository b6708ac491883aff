package app.iptv

import androidx.compose.ui.graphics.vector.ImageVector

/** The Add and Edit icons, built once by the profile screens. */
object IconCache {
    @JvmField var add: ImageVector? = null

    @JvmField var edit: ImageVector? = null
}
