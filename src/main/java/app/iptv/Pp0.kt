package app.iptv

import androidx.compose.ui.text.style.TextAlign

/** A text alignment by its value (3 is Center). */
class Pp0(value: Int) {
    val a = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        else -> TextAlign.End
    }
}
