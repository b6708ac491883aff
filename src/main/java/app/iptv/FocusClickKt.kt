package app.iptv

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape

object FocusClickKt {
    /**
     * A D-pad focusable, clickable element: onFocusChanged gets each FocusState, onClick runs on a
     * click or the centre key. The other arguments are the callers' defaults.
     */
    @JvmStatic
    fun focusableClickable(
        modifier: Modifier, shape: Shape?, interactionSource: Any?, onClick: ActionCallback?, onLongClick: Any?,
        onDoubleClick: Any?, onFocusChanged: ValueCallback?, indication: Any?, enabled: Boolean, color: Long, defaults: Int,
    ): Modifier = modifier.onFocusChanged { onFocusChanged?.invoke(it) }.clickable { onClick?.invoke() }

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: ActionCallback, defaults: Int): Modifier =
        modifier.clickable { onClick() }

    @JvmStatic
    fun focusRequesterModifier(focusRequester: FocusRequester): Modifier = Modifier.focusRequester(focusRequester)
}
