package app.iptv

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's measure policy. */
class IS(@JvmField val a: MeasurePolicy)
