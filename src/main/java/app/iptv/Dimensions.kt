/*
 * Java-visible getters for a Compose Size's width and height.
 */
package app.iptv

import androidx.compose.ui.geometry.Size

object Dimensions {
    @JvmStatic
    @JvmName("width")
    fun width(size: Size): Float = size.width

    @JvmStatic
    @JvmName("height")
    fun height(size: Size): Float = size.height
}
