package app.iptv

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

object lT {
    /** tween. */
    @JvmStatic fun a0(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int) = tween<Float>(durationMillis, delayMillis)
}
