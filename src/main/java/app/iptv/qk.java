package app.iptv;

import kotlin.jvm.functions.Function0;

/** A node factory (ComposeUiNode.Constructor). */
public final class qk {
    public final Function0<Object> f;

    @SuppressWarnings("unchecked")
    public qk(Function0<?> factory) {
        this.f = (Function0<Object>) factory;
    }
}
