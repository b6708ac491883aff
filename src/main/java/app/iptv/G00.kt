package app.iptv

import androidx.compose.ui.res.stringResource

object G00 {
    /** stringResource. */
    @JvmStatic
    fun M(res: Int, composer: hk): String {
        var text = ""
        composer.compose { text = stringResource(res) }
        return text
    }
}
