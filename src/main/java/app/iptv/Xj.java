package app.iptv;

import androidx.compose.ui.node.ComposeUiNode;

public final class Xj {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
