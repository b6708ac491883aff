package app.iptv

object FK {
    /** A spacer of the given height, then the string. */
    @JvmStatic
    fun x(modifier: yU, height: Int, composer: hk, res: Int, resComposer: hk): String {
        uY.a(composer, androidx.compose.foundation.layout.c.h(modifier, height.toFloat()))
        return G00.M(res, resComposer)
    }
}
