/*
 * Plain holder of a layout owner, a kind code and a measure policy.
 */
package app.iptv

class DensityLambda(val owner: LayoutOwner, val kind: Int, val policy: ContentMeasurePolicy)
