package app.iptv

import androidx.compose.runtime.CompositionLocalMap

/** The composition locals a node is given. */
class w30(@JvmField val a: CompositionLocalMap)
