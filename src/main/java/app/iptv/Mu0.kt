package app.iptv

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

object Mu0 {
    @JvmStatic fun v() = iF(Icons.Filled.Check)
}
