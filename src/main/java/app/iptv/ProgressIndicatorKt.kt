package app.iptv

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressIndicatorKt {
    /** A set bit of defaults (4: stroke width) leaves it to the indicator's default. */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        if (defaults and 4 != 0) {
            CircularProgressIndicator(modifier, Color(color.toULong()))
        } else {
            CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp)
        }
    }
}
