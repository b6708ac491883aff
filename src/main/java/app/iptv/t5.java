package app.iptv;

import kotlin.jvm.functions.Function2;

/** A node setter, as ComposeUiNode.SetMeasurePolicy and the others. */
public final class t5 {
    public final Function2<Object, Object, Object> f;

    @SuppressWarnings("unchecked")
    public t5(Function2<?, ?, ?> setter) {
        this.f = (Function2<Object, Object, Object>) setter;
    }
}
