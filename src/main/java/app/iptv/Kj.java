package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A node's modifier materializer (modifierMaterializerOf): sets the materialized modifier and the
 * compound key hash on the node.
 */
public final class Kj implements Function3<Object, Object, Object, Object> {
    private final yU modifier;

    public Kj(yU modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        hk c = ((qk0) updater).a;
        Composer real = c.composer;
        int keyHash = real.getCompoundKeyHash();
        Object materialized = ComposedModifierKt.materializeModifier(real, modifier);
        real.startReplaceableGroup(509942095);
        uY.u(c, new t5(ComposeUiNode.Companion.getSetModifier()), materialized);
        uY.u(c, Wj.f, keyHash);
        real.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
