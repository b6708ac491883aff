/*
 * Builds a column measure policy from a vertical arrangement passed either directly or boxed in
 * SharedDefaults.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnKt {
    private ColumnKt() {
    }

    /** The arrangement is a vertical Arrangement, or SharedDefaults holding one. */
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Alignment.Horizontal alignment,
            Composer composer) {
        // SharedDefaults is unwrapped to its value. Anything that is not an Arrangement.Vertical
        // then fails the cast that follows.
        Object vertical = arrangement instanceof SharedDefaults ? ((SharedDefaults) arrangement).getValue() : arrangement;
        // The trailing 0 changed mask leaves Compose to compare the arrangement and alignment
        // itself.
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy((Arrangement.Vertical) vertical,
                alignment, composer, 0);
    }
}
