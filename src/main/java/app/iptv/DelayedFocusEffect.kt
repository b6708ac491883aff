package app.iptv

import kotlinx.coroutines.delay

/** Moves focus to the requester once the dialog or row it belongs to is laid out. */
class DelayedFocusEffect(private val requester: sz, completion: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = CompositionCoroutines.startEffectBody(scope, continuation) {
        delay(100)
        runCatching { requester.a.requestFocus() }
    }
}
