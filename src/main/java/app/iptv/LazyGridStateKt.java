/*
 * Remembers a lazy grid state for the composition, starting unscrolled.
 */
package app.iptv;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;

public final class LazyGridStateKt {
    private LazyGridStateKt() {
    }

    public static LazyGridState rememberLazyGridState(Composer composer) {
        // With the defaults mask 3, both positions take their default values.
        return androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
