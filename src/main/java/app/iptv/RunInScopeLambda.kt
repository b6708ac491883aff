package app.iptv

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Runs PointerInputBlock, built from the receiver and controls, inside a child coroutine scope
@Suppress("UNCHECKED_CAST")
fun coroutineScopeLambda(controls: PointerInputControls): suspend PointerInputScope.() -> Unit = {
    coroutineScope(PointerInputBlock(this, controls, null) as suspend CoroutineScope.() -> Any?)
}
