/*
 * Wraps shared Compose defaults so that Java can read them as static fields: the structural
 * equality policy and the Top and Start arrangements, each held in value. The companion also
 * builds brushes. The gradient builders cast each entry of an untyped colour list before handing
 * the list to Brushes with the caller's defaults mask, and a packed colour long becomes a solid
 * brush.
 */
package app.iptv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * A default shared by the screens: a state policy or an arrangement, held in value; and the
 * gradient brushes.
 */
class SharedDefaults(val value: Any) {
    companion object {
        @JvmField
        val STRUCTURAL_EQUALITY = SharedDefaults(structuralEqualityPolicy<Any?>())

        @JvmField
        val TOP = SharedDefaults(Arrangement.Top)

        @JvmField
        val START = SharedDefaults(Arrangement.Start)

        @JvmStatic
        fun verticalGradient(colors: List<Any?>, startY: Float, endY: Float, defaults: Int): Brush =
            Brushes.verticalGradient(colors.map { it as ComposeColor }, startY, endY, defaults)

        @JvmStatic
        fun horizontalGradient(colors: List<Any?>, endX: Float, defaults: Int): Brush =
            Brushes.horizontalGradient(colors.map { it as ComposeColor }, endX, defaults)

        /**
         * toULong reinterprets the same 64 bits, so the packed colour reaches Color unchanged.
         */
        @JvmStatic
        fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
    }
}
