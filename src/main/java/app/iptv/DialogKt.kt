package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

object DialogKt {
    /** Dialog showing the content body. */
    @JvmStatic
    fun Dialog(onDismiss: () -> Any?, properties: rr, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Dialog({ onDismiss() }, properties.a) { content.invoke(currentComposer, 0) } }
}
