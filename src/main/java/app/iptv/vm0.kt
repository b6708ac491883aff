package app.iptv

import androidx.compose.runtime.State

/** A state. */
interface vm0 : State<Any?>
