/*
 * Sets an end icon button's focusable, clickable, pressable, long-clickable and accessibility
 * flags from which listeners it has.
 */
package app.iptv

import android.view.View
import com.google.android.material.internal.CheckableImageButton

object IconHelper {
    /** Material's IconHelper.setIconClickable, which the library keeps private. */
    @JvmStatic
    fun setIconClickable(iconView: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
        val clickable = iconView.hasOnClickListeners()
        val longClickable = onLongClickListener != null
        // Either action makes the icon focusable; with only a long-click listener, it is focusable
        // and long-clickable but neither clickable nor pressable.
        val focusable = clickable || longClickable
        iconView.isFocusable = focusable
        iconView.isClickable = clickable
        iconView.setPressable(clickable)
        iconView.isLongClickable = longClickable
        iconView.importantForAccessibility =
            if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
