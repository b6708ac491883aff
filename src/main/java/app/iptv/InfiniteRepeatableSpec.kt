package app.iptv

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.infiniteRepeatable
import kotlin.math.abs

/**
 * An endless repeat of keyframes: repeatMode is RepeatMode's ordinal, startOffset StartOffset's
 * packed value (negative: a delay).
 */
class InfiniteRepeatableSpec(keyframes: KeyframesSpec, repeatMode: Int, startOffset: Int) {
    val spec = infiniteRepeatable(
        keyframes.spec,
        RepeatMode.entries[repeatMode],
        StartOffset(abs(startOffset), if (startOffset < 0) StartOffsetType.Delay else StartOffsetType.FastForward),
    )
}
