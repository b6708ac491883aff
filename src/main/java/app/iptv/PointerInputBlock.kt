package app.iptv

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutineScope block of a pointer-input handler; its body is not in the first commit.
class PointerInputBlock(val scope: PointerInputScope, val controls: PointerInputControls, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = Unit
}
