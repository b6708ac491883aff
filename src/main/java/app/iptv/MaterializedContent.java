/*
 * Wraps a three-argument function so Java callers can invoke it with a SkippableUpdater, which is
 * passed in its boxed form.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The modifier materializer of a layout node (LayoutKt.materializerOf).
 */
public final class MaterializedContent {
    private final Function3 content;

    public MaterializedContent(Function3 content) {
        this.content = content;
    }

    @SuppressWarnings("unchecked")
    public void invoke(SkippableUpdater updater, Composer composer, Integer changed) {
        content.invoke(updater.boxed(), composer, changed);
    }
}
