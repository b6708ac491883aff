package app.iptv;

import androidx.compose.foundation.layout.BoxKt;

public final class Jd {
    /** rememberBoxMeasurePolicy. */
    public static IS c(Tc alignment, boolean propagateMinConstraints, ck composer) {
        return new IS(BoxKt.rememberBoxMeasurePolicy(alignment.a, propagateMinConstraints, ((hk) composer).composer, 0));
    }
}
