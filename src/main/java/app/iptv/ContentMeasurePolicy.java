/*
 * Measures its content at the incoming constraints and asks measureProvider for a requested size
 * through two lambdas built on owner. It then lays out at that requested size, handing the
 * placeable to ContentPlacement with a value computed by the owner's densityLookup. The intrinsic
 * size queries pass straight through to the measurables.
 */
package app.iptv;

public final class ContentMeasurePolicy implements LayoutElement {
  public final LayoutOwner owner;
  public final MeasureProvider measureProvider;
  public final StateFlowHolder densityProvider;

  public ContentMeasurePolicy(LayoutOwner owner, MeasureProvider measureProvider, StateFlowHolder densityProvider) {
    this.owner = owner;
    this.measureProvider = measureProvider;
    this.densityProvider = densityProvider;
  }

  @Override
  public final int minIntrinsicWidth(MeasureBlockScope scope, MeasurableList measurables, int constraintHeight) {
    return measurables.minIntrinsicWidth(constraintHeight);
  }

  @Override
  public final boolean all(ActionCallback predicate) {
    // The predicate is applied once, to this element alone; a non-Boolean result fails the cast.
    return (Boolean) predicate.invoke(this);
  }

  @Override
  public final int minIntrinsicHeight(MeasureBlockScope scope, MeasurableList measurables, int constraintWidth) {
    return measurables.minIntrinsicHeight(constraintWidth);
  }

  @Override
  public final int maxIntrinsicWidth(MeasureBlockScope scope, MeasurableList measurables, int constraintHeight) {
    return measurables.maxIntrinsicWidth(constraintHeight);
  }

  @Override
  public final MeasureOutcome measure(LayoutMeasureScope scope, MeasurableList measurables, long constraints) {
    PlacedContent placeable = measurables.measureConstraints(constraints);
    LayoutOwner layoutOwner = this.owner;
    DensityLambda densityLambda = new DensityLambda(layoutOwner, 6, this);
    ScopeLambda scopeLambda = new ScopeLambda(4, layoutOwner);
    ObservedValue requestedSize = this.measureProvider.provide(densityLambda, scopeLambda);
    // The measured width and height are packed so measureSize can combine them with the requested
    // packed size, always under left-to-right direction.
    long requestedConstraints = SizeUtils.packSize(placeable.width, placeable.height);
    long actualConstraints = layoutOwner.densityLookup.measureSize(requestedConstraints, ((SizeHolder) requestedSize.getValue()).packed, Direction.Ltr);
    // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
    int actualWidth = (int) (((SizeHolder) requestedSize.getValue()).packed >> 32);
    // The reported layout size is the requested size, not the measured one; for example, a packed
    // value 0x00000280000001E0 gives width 640 and height 480.
    int actualHeight = (int) (((SizeHolder) requestedSize.getValue()).packed & 0xFFFFFFFFL);
    ContentPlacement placementAction = new ContentPlacement(placeable, actualConstraints);
    return scope.layout(actualWidth, actualHeight, LineMaps.EMPTY, placementAction);
  }

  @Override
  public final int maxIntrinsicHeight(MeasureBlockScope scope, MeasurableList measurables, int constraintWidth) {
    return measurables.maxIntrinsicHeight(constraintWidth);
  }

  @Override
  public final UiModifier then(UiModifier other) {
    return ModifierUtils.then(this, other);
  }

  @Override
  public final Object fold(Object initial, TwoArgCallback operation) {
    // The operation is called once, with the initial value and this element.
    return operation.invoke(initial, this);
  }
}
