package app.iptv

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Brush

/** A value the screens pass on: a snapshot mutation policy, or an arrangement. */
class ik0(@JvmField val a: Any) {
    companion object {
        /** structuralEqualityPolicy. */
        @JvmField val i = ik0(structuralEqualityPolicy<Any?>())

        /** Brush.verticalGradient over the given colours. */
        @JvmStatic
        fun w(colors: List<*>, startY: Float, endY: Float, defaults: Int): Brush =
            Brush.verticalGradient(colors.map { wi.color((it as wi).a) })
    }
}
