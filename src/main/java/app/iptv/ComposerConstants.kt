/*
 * Holds one shared EmptyMarker object with no members.
 */
package app.iptv

object ComposerConstants {
    @JvmField val EMPTY: EmptyMarker = object : EmptyMarker {}
}
