/*
 * Alignment.Horizontal that forwards every call to the wrapped alignment.
 */
package app.iptv

import androidx.compose.ui.Alignment

class HorizontalAlignment(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
