/*
 * Java-callable bridge to Compose's Dialog: the changed and defaults flags are dropped, and the
 * content is invoked with the current composer and a zero changed mask.
 */
package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

object DialogKt {
    /** Dialog showing the content body. */
    @JvmStatic
    fun Dialog(onDismiss: () -> Any?, properties: DialogOptions, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Dialog({ onDismiss() }, properties.properties) { content.invoke(currentComposer, 0) } }
}
