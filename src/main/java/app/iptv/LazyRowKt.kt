/*
 * Bridges a Java-style LazyRow call into Compose's LazyRow by running it through compose with the
 * composer passed in.
 */
package app.iptv

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LazyRowKt {
    /** LazyRow with the content padding, spacing and vertical alignment given; content builds the items. */
    @JvmStatic
    fun LazyRow(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues, reverseLayout: Boolean, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: ActionCallback, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            // A null modifier becomes the empty Modifier. State, reverseLayout, flingBehavior,
            // userScrollEnabled, changed and defaults are not forwarded, so the row uses LazyRow's
            // own defaults for them. Content gets the LazyListScope as its single argument.
            LazyRow(modifier ?: Modifier, contentPadding = contentPadding, horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment) { content(this) }
        }
}
