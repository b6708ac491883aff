package app.iptv

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

// Runs producer on a ProduceStateScopeImpl built from state and the launching scope's context
fun applyLambda(producer: suspend ProduceStateScope<Any?>.() -> Unit, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    ProduceStateScopeImpl(state, coroutineContext).producer()
}
