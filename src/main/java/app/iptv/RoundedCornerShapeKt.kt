/*
 * Builds a Compose rounded-corner shape from one radius, read as dp for every corner, that Java
 * can call statically.
 */
package app.iptv

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCornerShapeKt {
    @JvmStatic
    fun roundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
