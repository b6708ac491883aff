package app.iptv

import androidx.compose.ui.graphics.Shape

/** A shape. */
open class VZ(@JvmField val s: Shape) : Shape by s
