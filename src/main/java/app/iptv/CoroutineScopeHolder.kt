package app.iptv

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel

/** Holds a composition's coroutine scope and cancels it when the composition forgets it. */
class CoroutineScopeHolder(@JvmField val f: Am) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = f.cancel()
    override fun onAbandoned() = f.cancel()
}
