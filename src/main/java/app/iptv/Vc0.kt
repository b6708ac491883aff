package app.iptv

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Vc0 {
    @JvmField val a = Uc0(CircleShape)

    @JvmStatic fun b(radius: Float) = Uc0(RoundedCornerShape(radius.dp))
}
