package app.iptv;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Code the compiler inlined into the layouts, shared by their call sites.
 */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    /** Closes a box's content group, node and layout groups, and the branch group around it. */
    public static void endBoxGroups(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** Sets a new node's measure policy and locals; gives the key hash setter. */
    public static NodeSetter setPolicyAndLocals(Composer composer, MeasurePolicy policy, Composer same,
            CompositionLocalMap locals) {
        UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, policy);
        UpdaterKt.set(same, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS, locals);
        return ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
    }

    /** Ends the open group, starts the next one and reads its remembered value. */
    public static Object switchRemembered(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** A value chosen in its own (empty) group. */
    public static float groupedDp(Composer composer, int key, int value, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        same.endReplaceGroup();
        return value;
    }

    /** Pads on all sides and starts the layout group that follows. */
    public static Modifier paddingThenStartGroup(int unused, Composer composer, Modifier modifier, float padding,
            int key) {
        composer.startReplaceGroup(key);
        return LayoutModifiers.padding(modifier, padding);
    }

    public static Modifier scaledSize(int size, Composer composer, Modifier modifier) {
        return LayoutModifiers.size(modifier, ScaleKt.scaledDp(Dimens.dp(size), composer));
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static String indexedLabel(int index, String prefix) {
        return prefix + index;
    }

    /** A string resource read inside its own group. */
    public static String groupedString(Composer composer, int key, int res, Composer resComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(res, resComposer);
        composer.endReplaceGroup();
        return text;
    }

    /** A spacer of the given height, then a string resource. */
    public static String spacerThenString(Modifier modifier, int height, Composer composer, int res, Composer resComposer) {
        UpdaterKt.Spacer(composer, LayoutModifiers.height(modifier, height));
        return StringResources.stringResource(res, resComposer);
    }

    /** Starts two groups and reads the remembered slot. */
    public static Object startGroupsRemembered(Composer composer, int outerKey, int key) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
