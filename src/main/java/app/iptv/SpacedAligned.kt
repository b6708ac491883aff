package app.iptv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy, as a type.
 */
class SpacedAligned(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
