package app.iptv

import kotlinx.coroutines.CoroutineScope

// Runs producer on a W60 built from state and the launching scope's context
fun applyLambda(producer: suspend W60.() -> Unit, state: jX): suspend CoroutineScope.() -> Unit = {
    W60(state, coroutineContext).producer()
}
