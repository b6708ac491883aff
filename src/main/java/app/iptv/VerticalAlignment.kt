/*
 * Wraps an Alignment.Vertical and forwards every member to the wrapped alignment.
 */
package app.iptv

import androidx.compose.ui.Alignment

class VerticalAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
