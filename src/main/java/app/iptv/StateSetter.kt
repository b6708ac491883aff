package app.iptv

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Writes into a state: types 2 and 6 a focus change (is it focused), type 7 the value itself. */
class StateSetter(private val state: MutableState<Any?>, private val type: Int) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        state.value = if (type == 7) value else (value as FocusState).isFocused
        return Unit
    }
}
