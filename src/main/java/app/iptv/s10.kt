package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext

object s10 {
    /** mutableStateOf. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(value: Any?, policy: ik0): jX = StateOf(mutableStateOf(value, policy.a as SnapshotMutationPolicy<Any?>))

    /** collectAsState. */
    @JvmStatic
    fun d(flow: sy, initial: Any?, context: CoroutineContext?, composer: Composer, defaults: Int): vm0 {
        var state: State<Any?>? = null
        compose(composer) { state = flow.collectAsState(initial) }
        return ReadOnly(state!!)
    }

    private class StateOf(state: MutableState<Any?>) : jX, MutableState<Any?> by state

    private class ReadOnly(state: State<Any?>) : vm0, State<Any?> by state
}
