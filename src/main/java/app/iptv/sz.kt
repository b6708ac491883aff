package app.iptv

import androidx.compose.ui.focus.FocusRequester

/** A focus requester the screens keep per control. */
open class sz @JvmOverloads constructor(@JvmField val a: FocusRequester = FocusRequester())
