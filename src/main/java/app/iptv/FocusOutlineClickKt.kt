/*
 * Chains focus and click handling onto a modifier for Java callers, in a fixed order: the focus
 * requester, the focus callback, an optional white outline, then combinedClickable.
 */
package app.iptv

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object FocusOutlineClickKt {
    /**
     * The focus and click modifier: the requester, the focus callback (given the FocusState), click
     * and long click; with showFocus, a white outline in the shape while focused.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun focusableCombinedClickable(modifier: Modifier, shape: Shape?, requester: FocusRequester?, onClick: (() -> Any?)?, onLongClick: (() -> Any?)?, onKey: Any?, onFocusChanged: ActionCallback?, interactionSource: Any?,
        showFocus: Boolean, focusColor: Long, defaults: Int): Modifier {
        var m: Modifier = modifier
        // Each optional piece wraps m only when it is given, so a null argument leaves the chain
        // as it was.
        if (requester != null) m = m.focusRequester(requester)
        if (onFocusChanged != null) m = m.onFocusChanged { onFocusChanged(it) }
        // The outline needs both showFocus and a shape; if either is missing, no border is ever
        // drawn.
        if (showFocus && shape != null) {
            // composed gives each element its own remembered focused flag, so separate elements
            // never share outline state.
            m = m.composed {
                var focused by remember { mutableStateOf(false) }
                // This observer sits before combinedClickable, which is focusable, so it sees that
                // element's focus; while focused, a 2.dp white border in the given shape is added,
                // and otherwise an empty Modifier.
                onFocusChanged { focused = it.isFocused }.then(if (focused) Modifier.border(2.dp, Color.White, shape) else Modifier)
            }
        }
        // A null onLongClick stays null, so long press is not enabled; a non-null one is wrapped
        // to fit the Unit lambda. A null onClick still leaves the element clickable, but the click
        // does nothing.
        return m.combinedClickable(onLongClick = onLongClick?.let { { it() } }) { onClick?.invoke() }
    }
}
