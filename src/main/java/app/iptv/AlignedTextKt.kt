/*
 * Maps a flat argument list onto Material3 Text. Packed longs become colours and text units, and
 * out-of-range values fall back to Compose defaults.
 */
package app.iptv

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

object AlignedTextKt {
    /** Material3 Text that keeps its text alignment; a zero colour or size is unspecified. */
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        compose(composer) {
            // A zero colour becomes Unspecified, so the style's colour applies. An overflow code
            // of 2 gives Ellipsis, and any other code gives Clip. Bit 0x1000 of defaults forces
            // softWrap on. A maxLines of 0 or less means no limit, for example 0 becomes
            // Int.MAX_VALUE. A minLines of 0 or less becomes 1.
            Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), TextKt.textUnit(fontSize), fontStyle as FontStyle?,
                fontWeight?.weight, fontFamily, TextKt.textUnit(letterSpacing), textDecoration, textAlign?.align, TextKt.textUnit(lineHeight),
                if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, if (defaults and 0x1000 != 0) true else softWrap,
                if (maxLines <= 0) Int.MAX_VALUE else maxLines, if (minLines <= 0) 1 else minLines)
        }
}
