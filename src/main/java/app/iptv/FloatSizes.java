package app.iptv;

import androidx.compose.ui.geometry.SizeKt;

/**
 * A Size as its packed long, which only Java code sees.
 */
public abstract class FloatSizes {
    public static long pack(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
