package app.iptv

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

object Shapes {
    @JvmField
    val RECTANGLE = RectangleShape()

    /** The calendar icon of an empty day. */
    @JvmStatic
    fun eventIcon(): ImageVector = Icons.Filled.DateRange
}
