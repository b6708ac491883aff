/*
 * Bridges an ActionCallback to activity-compose's BackHandler, which intercepts back presses while
 * enabled is true.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, ActionCallback onBack, Composer composer, int changed,
            int defaults) {
        // The lambda calls the no-argument invoke, which passes null, and returns Unit as the
        // Kotlin function type requires.
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, () -> {
            onBack.invoke();
            return Unit.INSTANCE;
        }, composer, changed, defaults);
    }
}
