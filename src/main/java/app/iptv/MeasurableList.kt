/*
 * Declares measuring under packed constraints and the four intrinsic size queries.
 */
package app.iptv

interface MeasurableList {
    fun measureConstraints(constraints: Long): PlacedContent

    fun minIntrinsicWidth(height: Int): Int

    fun minIntrinsicHeight(width: Int): Int

    fun maxIntrinsicWidth(height: Int): Int

    fun maxIntrinsicHeight(width: Int): Int
}
