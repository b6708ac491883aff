/*
 * Getters that return the shared NORMAL, MEDIUM and SEMI_BOLD instances, never new ones.
 */
package app.iptv

object FontWeights {
    @JvmStatic
    fun normal(): FontWeight = FontWeight.NORMAL

    @JvmStatic
    fun medium(): FontWeight = FontWeight.MEDIUM

    @JvmStatic
    fun semiBold(): FontWeight = FontWeight.SEMI_BOLD
}
