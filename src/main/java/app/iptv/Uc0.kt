package app.iptv

import androidx.compose.ui.graphics.Shape

/** A rounded corner shape. */
class Uc0(shape: Shape) : VZ(shape)
