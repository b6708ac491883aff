/*
 * Draw callback that covers the whole canvas with a gradient of one dark color, running between
 * fully transparent and opaque. Type 0 draws it horizontally from transparent to opaque. Any other
 * type draws it vertically from opaque to transparent across the bottom fadeSize. fadeSize is
 * converted to pixels with the scope's toPx.
 */
package app.iptv;

import android.graphics.Color;

public final class GradientBackgroundDrawer implements ActionCallback {
  public final int type;
  public final float fadeSize;

  public GradientBackgroundDrawer(float fadeSize, int type) {
    this.type = type;
    this.fadeSize = fadeSize;
  }

  @Override
  public final Object invoke(Object target) {
    UnitValue result = UnitValue.INSTANCE;
    float fadeSize = this.fadeSize;
    switch (this.type) {
      case 0: {
        CanvasScope scope = (CanvasScope) target;
        long transparent = ColorUtils.colorFromHex("#04090F", 0.0F);
        ComposeColor startColor = new ComposeColor(transparent);
        long opaque = ComposeHelpers.colorOf(Color.parseColor("#04090F"));
        ColorUtils.drawRect(scope,
            Brushes.horizontalGradient(ListUtils.listOf(new ComposeColor[]{startColor, new ComposeColor(opaque)}), scope.toPx(fadeSize), 8),
            0L, FloatSizes.pack(Dimensions.width(scope.getSize()), Dimensions.height(scope.getSize())), 0.0F, null, 6, 58);
        return result;
      }
      default: {
        CanvasScope scope = (CanvasScope) target;
        long opaque = ComposeHelpers.colorOf(Color.parseColor("#04090F"));
        ComposeColor startColor = new ComposeColor(opaque);
        long transparent = ColorUtils.colorFromHex("#04090F", 0.0F);
        // The stops run from the height minus fadeSize to the full height; for example, a height
        // of 1080 px and a fade of 120 px give a band from y 960 to 1080.
        ColorUtils.drawRect(scope,
            Brushes.verticalGradient(ListUtils.listOf(new ComposeColor[]{startColor, new ComposeColor(transparent)}),
                Dimensions.height(scope.getSize()) - scope.toPx(fadeSize), Dimensions.height(scope.getSize()), 8),
            0L, scope.getSize(), 0.0F, null, 6, 58);
        return result;
      }
    }
  }
}
