package app.iptv

import androidx.compose.material3.Icon

object RE {
    /** Icon. */
    @JvmStatic
    fun a(icon: iF, description: String?, modifier: yU, tint: Long, composer: hk, changed: Int, defaults: Int) =
        composer.compose { Icon(icon.a, description, modifier, wi.color(tint)) }
}
