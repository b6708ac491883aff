package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.CoroutineContext

object s10 {
    /** collectAsState. */
    @JvmStatic
    fun d(flow: sy, initial: Any?, context: CoroutineContext?, composer: Composer, defaults: Int): vm0 {
        var state: State<Any?>? = null
        compose(composer) { state = flow.collectAsState(initial) }
        return ReadOnly(state!!)
    }

    private class ReadOnly(state: State<Any?>) : vm0, State<Any?> by state
}
