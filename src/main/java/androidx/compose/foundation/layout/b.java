package androidx.compose.foundation.layout;

import app.iptv.Tc;
import app.iptv.yU;

/** BoxScopeInstance, as the decompiled screens name it. */
public final class b {
    public static final b a = new b();

    public yU a(yU modifier, Tc alignment) {
        return new yU(BoxScopeInstance.INSTANCE.align(modifier, alignment.a));
    }
}
