package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.iptv.Tc;
import app.iptv.yU;

/**
 * BoxScope's align, under its obfuscated name.
 */
public final class b {
    public static final b a = new b();

    private b() {
    }

    public yU a(yU modifier, Tc alignment) {
        return new yU(BoxScopeInstance.INSTANCE.align(modifier, alignment.a));
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
