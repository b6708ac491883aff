/*
 * Wraps Compose's remembered composable lambdas and the owner's view model factory.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberComposableLambda(Composer composer, int key, Object block) {
        // The block is remembered under key with tracking on, so recomposition reuses the lambda
        // while it picks up the newest block.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The owner's view model factory, which the app points at its component. */
    public static ViewModelFactory hiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        // The owner must implement HasDefaultViewModelProviderFactory, or the cast throws
        // ClassCastException.
        return new ViewModelFactory(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
    }
}
