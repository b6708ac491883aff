package app.iptv

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

object lT {
    /** tween. */
    @JvmStatic fun a0(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int) = tween<Float>(durationMillis, delayMillis)

    /** BackHandler; a defaulted enabled is true. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: WA, composer: hk, changed: Int, defaults: Int) =
        composer.compose { BackHandler(enabled || defaults and 1 != 0) { onBack() } }
}
