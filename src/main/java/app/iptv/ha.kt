package app.iptv

import androidx.compose.foundation.layout.Arrangement

/** Arrangements. */
object ha {
    @JvmField val a = ik0(Arrangement.Start)
    @JvmField val c = da(Arrangement.Top)
    @JvmField val d = da(Arrangement.Center)
}
