package app.iptv

import androidx.compose.ui.res.painterResource

object a00 {
    /** painterResource. */
    @JvmStatic
    fun t(res: Int, composer: hk): l20 {
        var painter: l20? = null
        composer.compose { painter = l20(painterResource(res)) }
        return painter!!
    }
}
