package app.iptv

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object w7 {
    /** animateFloatAsState. */
    @JvmStatic
    fun a(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): vm0 {
        var state: State<Float>? = null
        compose(composer) { state = animateFloatAsState(target, spec, label = label) }
        val value = state!!
        return object : vm0 {
            override val value: Any? get() = value.value
        }
    }
}
