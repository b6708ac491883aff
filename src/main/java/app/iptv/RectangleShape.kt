package app.iptv

import androidx.compose.ui.graphics.Shape

/**
 * Compose's RectangleShape as a type.
 */
class RectangleShape : Shape by androidx.compose.ui.graphics.RectangleShape
