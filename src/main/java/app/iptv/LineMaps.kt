/*
 * Holds one shared, empty map from any key to an Int.
 */
package app.iptv

object LineMaps {
    @JvmField
    val EMPTY: Map<Any?, Int> = emptyMap()
}
