/*
 * Forwards a vertical lazy grid call from Java to Compose's LazyVerticalGrid. Every argument
 * passes through unchanged except content, which is cast from the app's ValueCallback to Kotlin's
 * Function1 so Compose can run it as the grid's item builder.
 */
package app.iptv;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LazyGridKt {
    /**
     * Only static members are used; no instance is ever created.
     */
    private LazyGridKt() {
    }

    @SuppressWarnings("unchecked")
    public static void LazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state,
            PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            ValueCallback content, Composer composer, int changed, int defaults) {
        // The cast to Function1 throws ClassCastException if content does not implement it.
        // Composer, changed and defaults are Compose's calling-convention values and go through
        // exactly as the caller gave them.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, (Function1) content, composer, changed,
                defaults);
    }
}
