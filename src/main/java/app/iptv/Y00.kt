package app.iptv

import androidx.compose.ui.text.TextRange

object Y00 {
    @JvmStatic
    @JvmName("b")
    fun b(start: Int, end: Int): TextRange = TextRange(start, end)
}
