package app.iptv

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object UpdaterKt {
    /** Updater.set: writes the value into the node when inserting or when it changed. */
    @JvmStatic
    fun set(composer: Composer, setter: NodeSetter, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any>(value) { setter.set(this, it) }
        }
    }

    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = compose(composer) { Spacer(modifier) }
}
