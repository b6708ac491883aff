package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

/**
 * The runtime's ComposerImpl under the short names of the decompiled screens. P (the compound key
 * hash) and O (inserting) are fields there, so each group change copies them in.
 */
@OptIn(InternalComposeApi::class)
class hk(composer: Composer) : UiComposerImpl(composer) {
    @JvmField var P = composer.compoundKeyHash
    @JvmField var O = composer.inserting

    private fun sync() {
        P = composer.compoundKeyHash
        O = composer.inserting
    }

    fun Y(key: Int): hk { composer.startRestartGroup(key); sync(); return this }

    fun v(): A90? {
        val scope = composer.endRestartGroup()
        sync()
        if (scope == null) return null
        val restart = A90()
        scope.updateScope { c, changed -> restart.d?.invoke(c, changed) }
        return restart
    }

    fun f(value: Any?) = composer.changed(value)
    fun h(value: Any?) = composer.changedInstance(value)
    fun g(value: Boolean) = composer.changed(value)
    fun d(value: Int) = composer.changed(value)
    fun e(value: Long) = composer.changed(value)
    fun E() = composer.skipping
    fun R() { skipToGroupEnd() }
    fun X(key: Int) { startReplaceableGroup(key) }
    fun r(isNode: Boolean) { endReplaceableGroup(isNode) }
    fun M(): Any? = rememberedValue()
    fun i0(value: Any?) = updateRememberedValue(value)
    fun T() { composer.startDefaults(); sync() }
    fun s() { composer.endDefaults(); sync() }
    fun C() = composer.defaultsInvalid
    fun n() = w30(composer.currentCompositionLocalMap)
    fun a0() { composer.startReusableNode(); sync() }
    fun m(factory: qk) { composer.createNode(factory.f); sync() }
    fun l0() { composer.useNode(); sync() }
    fun k(local: CompositionLocal<*>): Any? = composer.consume(local)

    override fun skipToGroupEnd() { super.skipToGroupEnd(); sync() }
    override fun startReplaceableGroup(key: Int) { super.startReplaceableGroup(key); sync() }
    override fun endReplaceableGroup(isNode: Boolean) { super.endReplaceableGroup(isNode); sync() }

    companion object {
        /** The composer a restart lambda or a composable body is handed. */
        @JvmStatic
        fun of(composer: Any?): hk = composer as? hk ?: hk(composer as Composer)
    }
}
