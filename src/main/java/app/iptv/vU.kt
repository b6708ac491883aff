package app.iptv

import androidx.compose.ui.Modifier

class vU private constructor() : yU(Modifier) {
    companion object {
        /** Modifier.Companion. */
        @JvmField val a = vU()
    }
}
