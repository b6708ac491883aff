package app.iptv

import androidx.compose.ui.Alignment

/** Alignments. */
object Wt {
    @JvmField val g = Tc(Alignment.TopStart)
}
