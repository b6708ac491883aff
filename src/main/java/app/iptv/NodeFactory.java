package app.iptv;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode's constructor, as the decompiled files name it.
 */
public final class NodeFactory implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> create;

    public NodeFactory(Function0<ComposeUiNode> create) {
        this.create = create;
    }

    @Override
    public ComposeUiNode invoke() {
        return create.invoke();
    }
}
