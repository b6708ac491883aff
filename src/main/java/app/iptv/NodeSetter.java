package app.iptv;

import kotlin.jvm.functions.Function2;

/**
 * One of ComposeUiNode's setters (measure policy, locals, key hash).
 */
public final class NodeSetter {
    private final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @SuppressWarnings("unchecked")
    public void set(Object node, Object value) {
        setter.invoke(node, value);
    }
}
