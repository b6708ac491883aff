/*
 * Reports whether the view is currently inside a layout pass, through View.isInLayout.
 */
package app.iptv;

import android.view.View;

public abstract class ViewLayoutUtils {
  public static boolean isInLayout(View receiver) {
    return receiver.isInLayout();
  }
}
