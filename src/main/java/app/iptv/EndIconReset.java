package app.iptv;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Undoes end-icon state on the host layout; only label 0 does anything.
 */
public final class EndIconReset extends Zu {
    public final int label;

    public EndIconReset(Yu host, int i) {
        super(host);
        this.label = i;
    }

    @Override
    public void r() {
        switch (this.label) {
            case 0:
                Yu layout = this.b;
                // Clears t together with the long-click listener and the Ec0.P value, so none of
                // them survive the reset.
                layout.t = null;
                CheckableImageButton iconButton = layout.l;
                iconButton.setOnLongClickListener(null);
                Ec0.P(iconButton, null);
                return;
            default:
                return;
        }
    }
}
