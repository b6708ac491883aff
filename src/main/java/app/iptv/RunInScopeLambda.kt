package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Runs OQ, built from the receiver and controls, inside a child coroutine scope
@Suppress("UNCHECKED_CAST")
fun coroutineScopeLambda(controls: eq0): suspend ho0.() -> Unit = {
    coroutineScope(OQ(this, controls, null) as suspend CoroutineScope.() -> Any?)
}
