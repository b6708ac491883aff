package app.iptv;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/** ComposeUiNode's constructor and setters, taking the screens' holders. */
public final class Wj {
    public static final qk b = new qk(ComposeUiNode.Companion.getConstructor());
    public static final t5 e = new t5((ComposeUiNode node, IS policy) -> {
        ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, policy.a);
        return Unit.INSTANCE;
    });
    public static final t5 d = new t5((ComposeUiNode node, w30 locals) -> {
        ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, (CompositionLocalMap) locals.a);
        return Unit.INSTANCE;
    });
    public static final t5 f = new t5(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
