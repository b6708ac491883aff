/*
 * Reads the composition's current ViewModelStoreOwner for Java callers.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class LocalViewModelStoreOwnerKt {
    private LocalViewModelStoreOwnerKt() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // The owner can be null when none is provided.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}
