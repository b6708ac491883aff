package app.iptv

import androidx.compose.ui.Modifier

/** A modifier, as the decompiled screens hold it. */
open class yU(@JvmField val m: Modifier) : Modifier by m
