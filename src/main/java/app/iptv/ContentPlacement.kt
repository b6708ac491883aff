/*
 * Pairs placed content with its offset, packed into a long.
 */
package app.iptv

class ContentPlacement(val placeable: PlacedContent, val offset: Long)
