package app.iptv

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

object AnimationSpecs {
    /** tween; the easing is left at its default. */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int) = tween<Float>(durationMillis, delayMillis)
}
