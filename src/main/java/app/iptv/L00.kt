package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog

object L00 {
    /** Color(argb), packed. */
    @JvmStatic fun p(argb: Int) = Color(argb).value.toLong()

    /** Dialog showing the content body. */
    @JvmStatic
    fun t(onDismiss: WA, properties: rr, content: bB, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Dialog({ onDismiss() }, properties.a) { content.invoke(currentComposer, 0) } }
}
