/*
 * Describes an animation over AnimationVector values by elapsed time in nanoseconds. The value,
 * velocity, total duration and end velocity are each computed from the start value, the target and
 * the starting velocity. A spec can also report that it never ends.
 */
package app.iptv

import androidx.compose.animation.core.AnimationVector

interface VectorAnimationSpec {
    fun isInfinite(): Boolean

    fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector

    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector

    fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector
}
