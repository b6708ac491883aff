/*
 * Supplies the default fallback value from FallbackBase.DEFAULT. fallbackOrThrow never returns,
 * since throw null raises NullPointerException.
 */
package app.iptv;

import java.io.Serializable;

public final class FallbackValueProvider extends FallbackBase implements Serializable {
    @Override
    public final int fallbackValue() {
        return FallbackBase.DEFAULT.fallbackValue();
    }

    @Override
    public final int fallbackOrThrow() {
        throw null;
    }
}
