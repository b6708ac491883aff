/*
 * Int to Float for the float-taking dp helpers; 16 gives 16f.
 */
package app.iptv

object Dimens {
    @JvmStatic
    fun dp(value: Int): Float = value.toFloat()
}
