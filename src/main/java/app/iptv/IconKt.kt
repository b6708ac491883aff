/*
 * Java bridges to Material3 Icon for vector and painter sources. The tint Long is read as a packed
 * Color value through toULong, and the changed and defaults flags are not passed on.
 */
package app.iptv

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    /**
     * A null modifier falls back to the empty Modifier.
     */
    @JvmStatic
    fun Icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Icon(icon, description, modifier ?: Modifier, Color(tint.toULong())) }

    @JvmStatic
    fun IconPainter(painter: Painter, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        compose(composer) { Icon(painter, description, modifier, Color(tint.toULong())) }
}
