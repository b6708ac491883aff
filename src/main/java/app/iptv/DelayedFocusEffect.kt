package app.iptv

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Moves focus to the requester once the dialog or row it belongs to is laid out. */
class DelayedFocusEffect(private val requester: FocusRequester, completion: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = CompositionCoroutines.startEffectBody(scope, continuation) {
        delay(100)
        runCatching { requester.requestFocus() }
    }
}
