/*
 * Wraps ComposeUiNode's constructor and setters once in the app's NodeFactory and NodeSetter
 * holders. Layout code uses these to create nodes and set their measure policy, locals and key
 * hash.
 */
package app.iptv;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion: the node constructor and its setters.
 */
public final class ComposeUiNodeCompanion {
    /**
     * Each holder is created when the class first loads and is shared by every later caller.
     */
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_RESOLVED_LOCALS =
            new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_COMPOSITE_KEY_HASH =
            new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeUiNodeCompanion() {
    }

    /**
     * Returns the same shared factory on every call.
     */
    public static NodeFactory constructor() {
        return CONSTRUCTOR;
    }
}
