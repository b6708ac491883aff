/*
 * Builds a Compose IntSize from a width and height, which Java can call as packSize.
 */
package app.iptv

import androidx.compose.ui.unit.IntSize

object SizeUtils {
    @JvmStatic
    @JvmName("packSize")
    fun packSize(width: Int, height: Int): IntSize = IntSize(width, height)
}
