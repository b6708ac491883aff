/*
 * Supplies WindowSizeInfo for the configuration's current screen width unless a value is provided.
 */
package app.iptv

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalConfiguration

object WindowSizeLocals {
    @JvmField
    val LOCAL_WINDOW_SIZE = compositionLocalWithComputedDefaultOf { WindowSizeInfo.of(LocalConfiguration.currentValue.screenWidthDp) }
}
