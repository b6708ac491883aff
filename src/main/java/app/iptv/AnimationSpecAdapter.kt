/*
 * Picks one Compose vectorized animation spec when the object is built. Every later value,
 * velocity, duration and end-velocity query goes to that spec unchanged.
 */
package app.iptv

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec

/**
 * Compose's vectorized spec for animations: a spring with per-index thresholds, or one float spec
 * for every index.
 */
class AnimationSpecAdapter(val kind: Int, animations: Any) {
    /**
     * A ThresholdSpringAnimations input builds a spring from its damping ratio, stiffness and
     * visibility threshold. Any other input must be FloatAnimations, or the cast throws
     * ClassCastException.
     */
    private val spec: VectorizedFiniteAnimationSpec<AnimationVector> = if (animations is ThresholdSpringAnimations) {
        VectorizedSpringSpec(animations.dampingRatio, animations.stiffness, animations.visibilityThreshold)
    } else {
        // Only the float spec at index 0 is read, and it drives every index of the vector.
        VectorizedFloatAnimationSpec((animations as FloatAnimations).get(0))
    }

    /**
     * Play time is in nanoseconds. All four queries take the same initial, target and
     * initial-velocity vectors, so callers should pass matching vectors to each.
     */
    fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ) = spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ) = spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) =
        spec.getDurationNanos(initialValue, targetValue, initialVelocity)

    fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) =
        spec.getEndVelocity(initialValue, targetValue, initialVelocity)
}
