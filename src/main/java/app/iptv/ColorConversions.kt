/*
 * Packs an ARGB int into the Compose colour long that ComposeColor stores.
 */
package app.iptv

import androidx.compose.ui.graphics.Color

object ColorConversions {
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
