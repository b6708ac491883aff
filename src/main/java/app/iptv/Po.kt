package app.iptv

import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp

object Po {
    /** border. */
    @JvmStatic fun d(modifier: yU, width: Float, color: Long, shape: Uc0) = yU(modifier.border(width.dp, wi.color(color), shape))
}
