package app.iptv;

import androidx.media3.exoplayer.LoadControl;
import com.google.common.base.Supplier;

/**
 * Supplies the same LoadControl to the builder that kind names.
 */
public final class PlayerBuilderSupplier implements Supplier<Object> {
    public final int kind;
    public final LoadControl loadControl;

    public PlayerBuilderSupplier(LoadControl loadControl, int kind) {
        this.kind = kind;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 serves a preload manager builder; 1 and any other kind serve player builders.
            case 0:
                return this.loadControl;
            case 1:
                return this.loadControl;
            default:
                return this.loadControl;
        }
    }
}
