/*
 * Builds horizontal and vertical gradient brushes from a list of the app's ComposeColor values.
 */
package app.iptv

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// defaults is Kotlin's default-argument mask: a set bit leaves that argument to Brush's default.
object Brushes {
    /**
     * Bit 4 of defaults resets endX to infinity, so the gradient spans the full width. For
     * example, defaults of 4 ignores the passed endX.
     */
    @JvmStatic
    fun horizontalGradient(colors: List<ComposeColor>, endX: Float, defaults: Int): Brush =
        Brush.horizontalGradient(colors.toColors(), endX = if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endX)

    /**
     * For vertical gradients, bit 2 resets startY to 0 and bit 4 resets endY to infinity.
     */
    @JvmStatic
    fun verticalGradient(colors: List<ComposeColor>, startY: Float, endY: Float, defaults: Int): Brush =
        Brush.verticalGradient(
            colors.toColors(),
            if (defaults and 2 != 0) 0f else startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )

    /**
     * Each packed long is reread as an unsigned Color value, so the sign bit keeps its colour
     * meaning.
     */
    private fun List<ComposeColor>.toColors() = map { Color(it.value.toULong()) }
}
