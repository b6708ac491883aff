package app.iptv

import androidx.compose.animation.core.KeyframesSpec

/**
 * A float keyframes animation: its configuration, and the spec built from it.
 */
class KeyframesConfig {
    val config = KeyframesSpec.KeyframesSpecConfig<Float>()
}

class KeyframesSpec(config: KeyframesConfig) {
    val spec = KeyframesSpec(config.config)
}
