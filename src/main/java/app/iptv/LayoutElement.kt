/*
 * Layout modifier contract: measure the children under a constraints value, and report the four
 * intrinsic sizes, each for a given opposite dimension.
 */
package app.iptv

interface LayoutElement : UiModifier {
    fun measure(scope: LayoutMeasureScope, measurable: MeasurableList, constraints: Long): MeasureOutcome

    fun minIntrinsicWidth(scope: MeasureBlockScope, measurable: MeasurableList, height: Int): Int

    fun minIntrinsicHeight(scope: MeasureBlockScope, measurable: MeasurableList, width: Int): Int

    fun maxIntrinsicWidth(scope: MeasureBlockScope, measurable: MeasurableList, height: Int): Int

    fun maxIntrinsicHeight(scope: MeasureBlockScope, measurable: MeasurableList, width: Int): Int
}
