/*
 * Wraps DialogProperties, passing only usePlatformDefaultWidth; the other properties keep the
 * library's defaults.
 */
package app.iptv

import androidx.compose.ui.window.DialogProperties

/** DialogProperties; the screens' dialogs size themselves. */
class DialogOptions(defaults: Int, usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean) {
    @JvmField val properties = DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
}
