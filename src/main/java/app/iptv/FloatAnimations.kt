package app.iptv

import androidx.compose.animation.core.FloatAnimationSpec

/**
 * One float spec for each index of an animation vector.
 */
interface FloatAnimations {
    fun get(index: Int): FloatAnimationSpec
}
