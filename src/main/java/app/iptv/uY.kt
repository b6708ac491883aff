package app.iptv

import androidx.compose.foundation.layout.Spacer

object uY {
    /** Updater.set: applies the setter when inserting or when the value changed. */
    @JvmStatic
    fun u(composer: hk, setter: t5, value: Any?) {
        val c = composer.composer
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply<Any?, Any?>(value) { setter.f.invoke(this, it) }
        }
    }

    /** Spacer. */
    @JvmStatic
    fun a(composer: hk, modifier: yU) = composer.compose { Spacer(modifier) }
}
