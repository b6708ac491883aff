package app.iptv

import androidx.compose.foundation.layout.Arrangement

/** A vertical arrangement. */
class da(@JvmField val a: Arrangement.Vertical)
