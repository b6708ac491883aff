package app.iptv

import androidx.compose.runtime.MutableState

/** Back: leaves manage mode first, then exits. */
class ProfileBackAction(private val onExit: () -> Any?, private val manageMode: MutableState<Any?>, private val type: Int) : ActionCallback {
    override fun invoke(ignored: Any?): Any? {
        if (manageMode.value == true) manageMode.value = false else onExit()
        return Unit
    }
}
