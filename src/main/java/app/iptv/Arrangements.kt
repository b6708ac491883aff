/*
 * Gathers the vertical and horizontal arrangements used by layouts, with spacedBy wrapped in the
 * app's SpacedAligned holder.
 */
package app.iptv

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val TOP = SharedDefaults.TOP

    @JvmField
    val START = SharedDefaults.START

    @JvmField
    val CENTER = Arrangement.Center

    @JvmField
    val SPACE_BETWEEN = Arrangement.SpaceBetween

    @JvmStatic
    fun spacedBy(space: Float): SpacedAligned = SpacedAligned(space)
}
