package app.iptv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy. */
class fa(space: Float) {
    @JvmField val a = Arrangement.spacedBy(space.dp)
}
