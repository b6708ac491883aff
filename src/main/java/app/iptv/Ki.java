package app.iptv;

import androidx.compose.foundation.layout.ColumnKt;

public final class Ki {
    /** columnMeasurePolicy. */
    public static IS a(da verticalArrangement, Rc horizontalAlignment, ck composer) {
        return new IS(ColumnKt.columnMeasurePolicy(verticalArrangement.a, horizontalAlignment.a, ((hk) composer).composer, 0));
    }
}
