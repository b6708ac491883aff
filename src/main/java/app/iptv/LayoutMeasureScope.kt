/*
 * Contract that produces a measure result from a size, alignment lines and a placement.
 */
package app.iptv

interface LayoutMeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placement: ContentPlacement): MeasureOutcome
}
