/*
 * Re-runs ScreenComposables.screen with the captured value and modifier each time it is called
 * with a composer. The changed argument does not affect the flags passed on; those come from
 * changedFlags with its low bit set, passed through updateChangedFlags.
 */
package app.iptv;

public final class ScreenUpdateLambda extends LambdaBase implements TwoArgCallback {
  public final long value;
  public final UiModifier modifier;
  public final int changedFlags;

  public ScreenUpdateLambda(long value, UiModifier modifier, int changedFlags) {
    super(2);
    this.value = value;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    UiComposer uiComposer = (UiComposer) composer;
    ((Number) changed).intValue();
    int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
    ScreenComposables.screen(this.value, this.modifier, uiComposer, n);
    return UnitValue.INSTANCE;
  }
}
