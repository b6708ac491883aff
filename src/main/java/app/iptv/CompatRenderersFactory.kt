package app.iptv

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory

/**
 * The embedded player's renderers; mode is the extension renderer mode.
 */
class CompatRenderersFactory(context: Context, mode: Int) : DefaultRenderersFactory(context) {
    init {
        setExtensionRendererMode(mode)
    }
}
