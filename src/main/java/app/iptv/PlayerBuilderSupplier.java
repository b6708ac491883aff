package app.iptv;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.google.common.base.Supplier;

/**
 * Supplies the same LoadControl to the builder that kind names.
 */
public final class PlayerBuilderSupplier implements Supplier<Object> {
    public final int kind;
    public final LoadControl loadControl;

    public PlayerBuilderSupplier(LoadControl loadControl, int i) {
        this.kind = i;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        LoadControl loadControl = this.loadControl;
        switch (i) {
            // Kind 0 serves a preload manager builder; 1 and any other kind serve player builders.
            case 0:
                return loadControl;
            case 1:
                return loadControl;
            default:
                return loadControl;
        }
    }
}
