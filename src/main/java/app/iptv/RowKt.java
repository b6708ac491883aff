/*
 * Gives Java callers a static bridge to Compose's Row measure policy for a horizontal arrangement
 * and a vertical alignment. It passes zero as the trailing changed-flags argument.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowKt {
    /**
     * The private constructor keeps the class from being instantiated, since it only holds the
     * static bridge.
     */
    private RowKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
