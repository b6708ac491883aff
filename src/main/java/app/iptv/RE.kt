package app.iptv

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

object RE {
    /** Icon. */
    @JvmStatic
    fun a(icon: iF, description: String?, modifier: yU, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Icon(icon.a, description, modifier, wi.color(tint)) }
}
