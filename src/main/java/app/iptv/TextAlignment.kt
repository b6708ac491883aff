package app.iptv

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign by its value (3 is Center). */
class TextAlignment(value: Int) {
    val align = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        else -> TextAlign.End
    }
}
