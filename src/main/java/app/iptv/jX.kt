package app.iptv

import androidx.compose.runtime.MutableState

/** A mutable state. */
interface jX : vm0, MutableState<Any?>
