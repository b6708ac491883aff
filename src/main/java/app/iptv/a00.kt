package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

object a00 {
    /** painterResource. */
    @JvmStatic
    fun t(res: Int, composer: Composer): l20 {
        var painter: l20? = null
        compose(composer) { painter = l20(painterResource(res)) }
        return painter!!
    }
}
