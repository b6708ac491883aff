package app.iptv

import androidx.compose.ui.window.DialogProperties

/** DialogProperties; the screens' dialogs size themselves. */
class rr(defaults: Int, usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean) {
    @JvmField val a = DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
}
