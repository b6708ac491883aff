package app.iptv

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

object lT {
    /** tween. */
    @JvmStatic fun a0(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int) = tween<Float>(durationMillis, delayMillis)

    /** BackHandler; a defaulted enabled is true. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: WA, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { BackHandler(enabled || defaults and 1 != 0) { onBack() } }
}
