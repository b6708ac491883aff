package app.iptv;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Undoes end-icon state on the host layout; only label 0 does anything.
 */
public final class EndIconReset extends EndIconDelegate {
    public final int label;

    public EndIconReset(EndCompoundLayout host, int label) {
        super(host);
        this.label = label;
    }

    @Override
    public void setUp() {
        switch (this.label) {
            case 0:
                EndCompoundLayout layout = this.endLayout;
                // Clears endIconOnLongClickListener together with the icon's long-click listener and
                // its clickable state, so none of them survive the reset.
                layout.endIconOnLongClickListener = null;
                CheckableImageButton iconButton = layout.endIconView;
                iconButton.setOnLongClickListener(null);
                IconHelper.setIconClickable(iconButton, null);
                return;
            default:
                return;
        }
    }
}
