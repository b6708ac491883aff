package app.iptv;

import androidx.compose.ui.Modifier;

/**
 * Compose's LayoutKt.materializerOf, published for inlined layouts only.
 */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static MaterializedContent materializerOf(Modifier modifier) {
        return new MaterializedContent(androidx.compose.ui.layout.LayoutKt.materializerOf(modifier));
    }
}
