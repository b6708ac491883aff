package app.iptv

import androidx.compose.runtime.MutableState

/** Sets a state: 12 closes the add dialog, 13 to 15 clear a dialog's profile, 16 opens the add dialog, 17 toggles manage mode. */
class DialogStateAction(private val state: MutableState<Any?>, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = when (type) {
            16 -> true
            17 -> state.value != true
            12 -> false
            else -> null
        }
        return Unit
    }
}
