package app.iptv

import androidx.compose.runtime.MutableState

/** Shows the screen, which then fades in. */
class ScreenRevealEffect(private val isVisible: MutableState<Any?>, completion: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        isVisible.value = true
        return Unit
    }
}
