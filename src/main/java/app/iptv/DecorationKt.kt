/*
 * Static bridges from Java-style calls to Compose's background, border and card-colour APIs, with
 * colours passed as Long values and widths as plain floats that become dp.
 */
package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object DecorationKt {
    /** A brush background; shape and alpha are left at their defaults. */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush)

    /**
     * toULong() selects Color's packed-value constructor, so the Long must be a packed Color value
     * and not an ARGB int; for example, Color.White.value passes through unchanged.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * With no shape given, Compose's rectangle is used.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /**
     * The width is taken as dp, so 2f gives a 2.dp border.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /**
     * Only the container colour is set; CardDefaults supplies the other card colours.
     */
    @JvmStatic
    fun cardColors(container: Long, composer: Composer): CardColors =
        compose(composer) { CardDefaults.cardColors(containerColor = Color(container.toULong())) }
}
