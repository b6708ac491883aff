package app.iptv

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State

object w7 {
    /** animateFloatAsState. */
    @JvmStatic
    fun a(target: Float, spec: AnimationSpec<Float>, label: String, composer: hk, changed: Int, defaults: Int): vm0 {
        var state: State<Float>? = null
        composer.compose { state = animateFloatAsState(target, spec, label = label) }
        val value = state!!
        return object : vm0 {
            override val value: Any? get() = value.value
        }
    }
}
