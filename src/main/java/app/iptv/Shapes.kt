/*
 * Gathers shared Compose shapes and an icon: a rectangle, the circle shape and the Material filled
 * date-range icon. JvmField and JvmStatic let Java reach them as plain statics.
 */
package app.iptv

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

object Shapes {
    @JvmField
    val RECTANGLE = RectangleShape()

    @JvmField
    val CIRCLE: RoundedCornerShape = CircleShape

    /** The calendar icon of an empty day. */
    @JvmStatic
    fun eventIcon(): ImageVector = Icons.Filled.DateRange
}
