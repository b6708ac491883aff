/*
 * Holds a spring's damping ratio, stiffness and per-component visibility threshold together.
 */
package app.iptv

import androidx.compose.animation.core.AnimationVector

class ThresholdSpringAnimations(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: AnimationVector)
