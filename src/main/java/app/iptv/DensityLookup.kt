/*
 * Contract computing a Long size result from a size, a space value and a layout direction.
 */
package app.iptv

import androidx.compose.ui.unit.LayoutDirection

interface DensityLookup {
    fun measureSize(size: Long, space: Long, direction: LayoutDirection): Long
}
