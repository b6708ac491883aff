package app.iptv

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutineScope block of a pointer-input handler; its body is not in the first commit.
class OQ(val scope: ho0, val controls: eq0, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = Unit
}
