package app.iptv

import androidx.compose.runtime.Composer

/**
 * The runtime's composer under the readable names the decompiled item content calls. The runtime's
 * Composer.Empty marker reads as ComposerConstants.EMPTY.
 */
open class UiComposerImpl(@JvmField val composer: Composer) : UiComposer {
    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changed(value: Int): Boolean = composer.changed(value)

    fun getSkipping(): Boolean = composer.skipping

    open fun skipToGroupEnd() = composer.skipToGroupEnd()

    open fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)

    open fun endReplaceableGroup(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceableGroup()

    fun rememberedValue(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) ComposerConstants.EMPTY else it }

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    /** Runs a composable in this composition, at this point of the slot table. */
    fun compose(content: @androidx.compose.runtime.Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
