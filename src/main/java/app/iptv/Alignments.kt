/*
 * Exposes Compose's alignments and the Fit content scale as static fields.
 */
package app.iptv

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.ContentScale

object Alignments {
    /**
     * Casting to BiasAlignment exposes the concrete type, and a failed cast would throw when this
     * object first loads.
     */
    @JvmField
    val TOP_START = Alignment.TopStart as BiasAlignment

    @JvmField
    val TOP_END = Alignment.TopEnd as BiasAlignment

    @JvmField
    val CENTER = Alignment.Center as BiasAlignment

    @JvmField
    val BOTTOM_CENTER = Alignment.BottomCenter as BiasAlignment

    /**
     * The one-axis alignments are wrapped in the app's VerticalAlignment and HorizontalAlignment
     * holders.
     */
    @JvmField
    val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)

    @JvmField
    val TOP = VerticalAlignment(Alignment.Top)

    @JvmField
    val CENTER_HORIZONTALLY = HorizontalAlignment(Alignment.CenterHorizontally)

    @JvmField
    val START = HorizontalAlignment(Alignment.Start)

    @JvmField
    val CONTENT_FIT = ContentScale.Fit
}
