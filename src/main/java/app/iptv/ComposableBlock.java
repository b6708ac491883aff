/*
 * Re-runs one of nine composable functions with three captured arguments when it is invoked as a
 * two-argument callback with a composer, choosing the function by type. Each branch casts the
 * captured objects to that function's parameter types, so type and the argument kinds must match
 * or a ClassCastException follows. The incoming changed value is read but does not affect the
 * flags passed on; those come from the captured changedFlags through updateChangedFlags. Every
 * branch returns the unit value.
 */
package app.iptv;

public final class ComposableBlock extends LambdaBase implements TwoArgCallback {
  // Selects which composable is re-invoked with the captured arguments.
  public final int type;
  /**
   * What third holds depends on type: a body, a callback or a section state. It follows first and
   * second in every branch, except type 2, where it is the function being called.
   */
  public final Object third;
  public final Object first;
  public final Object second;
  public final int changedFlags;

  /**
   * Fixes type 2, so the captured body itself is called later with first and second as its own
   * arguments. This constructor takes the body before the two arguments, unlike the general one.
   */
  public ComposableBlock(ComposableBody body, Object first, Object second, int changedFlags) {
    super(2);
    this.type = 2;
    this.third = body;
    this.first = first;
    this.second = second;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.type) {
      case 0: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        ScreenParams screenParams = (ScreenParams) this.second;
        ComposableBody body = (ComposableBody) this.third;
        ScreenFactory.screen((ScreenState) this.first, screenParams, body, uiComposer, n);
        return UnitValue.INSTANCE;
      }
      case 1: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        ActionCallback callback = (ActionCallback) this.third;
        RuntimeHelpers.renderRow((ActionCallback) this.first, (UiModifier) this.second, callback, uiComposer, n);
        return UnitValue.INSTANCE;
      }
      case 2: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        // Unlike the other branches, the low bit is set on the updated flags rather than before
        // updating.
        int n = ComposerUtils.updateChangedFlags(this.changedFlags) | 1;
        ((ComposableBody) this.third).invoke(this.first, this.second, uiComposer, n);
        return UnitValue.INSTANCE;
      }
      case 3: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        ScreenRenderers.render((ContentItem) this.first, (Slot) this.second, (ComposableBody) this.third,
            uiComposer, n);
        return UnitValue.INSTANCE;
      }
      case 4: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        RenderOptions options = (RenderOptions) this.second;
        ComposableBody body = (ComposableBody) this.third;
        ContentRenderers.renderContent((UiModifier) this.first, options, body, uiComposer, n);
        return UnitValue.INSTANCE;
      }
      case 5: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        PlaybackInfo playbackInfo = (PlaybackInfo) this.second;
        SectionState sectionState = (SectionState) this.third;
        ComposeHelpers.renderPlayback((PlaybackCallback) this.first, playbackInfo, sectionState, uiComposer, n);
        return UnitValue.INSTANCE;
      }
      case 6: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        // Here first is the receiver whose render method is called, not an argument; the same
        // holds for type 7.
        ComposableBody body = (ComposableBody) this.third;
        ((Renderer) this.first).render(this.second, body, uiComposer, n);
        return UnitValue.INSTANCE;
      }
      case 7: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        ComposableBody body = (ComposableBody) this.third;
        ((ListRenderer) this.first).render(this.second, body, uiComposer, n);
        return UnitValue.INSTANCE;
      }
      // Reached for type 8 and for any value outside 0 to 7, all of which render a section.
      default: {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        int n = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        UiModifier modifier = (UiModifier) this.second;
        TwoArgCallback content = (TwoArgCallback) this.third;
        RuntimeHelpers.renderSection((SectionState) this.first, modifier, content, uiComposer, n);
        return UnitValue.INSTANCE;
      }
    }
  }

  /**
   * General form: the arguments come in the order first, second, third, then the flags, then the
   * type.
   */
  public ComposableBlock(Object first, Object second, Object third, int changedFlags, int type) {
    super(2);
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
    this.changedFlags = changedFlags;
  }
}
