package app.iptv

import androidx.compose.ui.Alignment

/** Alignments. */
object Wt {
    @JvmField val g = Tc(Alignment.TopStart)
    @JvmField val i = Tc(Alignment.TopEnd)
    @JvmField val k = Tc(Alignment.Center)
    @JvmField val p = Sc(Alignment.CenterVertically)
    @JvmField val r = Rc(Alignment.CenterHorizontally)
}
