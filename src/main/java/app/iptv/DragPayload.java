/*
 * Exposes the clip data, flags, content info and action of a dropped or pasted payload.
 */
package app.iptv;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DragPayload {
    public ClipData getClipData();

    public int getFlags();

    public ContentInfo getContentInfo();

    public int getAction();
}
