/*
 * Java bridges to Compose's LaunchedEffect and DisposableEffect. Each call reorders the arguments
 * into the runtime's order and passes 0 as the changed mask. The private constructor prevents
 * instances.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class EffectsKt {
    private EffectsKt() {
    }

    public static void LaunchedEffect(Composer composer, SuspendBlock block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key, ValueCallback effect, Composer composer) {
        // The raw cast requires the callback object to implement Function1 at runtime.
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }
}
