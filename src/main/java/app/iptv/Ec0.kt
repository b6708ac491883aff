package app.iptv

import android.view.View
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.material.internal.CheckableImageButton

object Ec0 {
    /** Material's IconHelper.setIconClickable, which the library keeps package-private. */
    @JvmStatic
    fun P(iconView: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
        val clickable = iconView.hasOnClickListeners()
        val longClickable = onLongClickListener != null
        val focusable = clickable || longClickable
        iconView.isFocusable = focusable
        iconView.isClickable = clickable
        iconView.setPressable(clickable)
        iconView.isLongClickable = longClickable
        iconView.importantForAccessibility =
            if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /** LazyRow with the content padding, spacing and vertical alignment given; content builds the items. */
    @JvmStatic
    fun i(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues, reverseLayout: Boolean, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: ActionCallback, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            LazyRow(modifier ?: Modifier, contentPadding = contentPadding, horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment) { content(this) }
        }
}
