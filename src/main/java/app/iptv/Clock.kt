/*
 * Offers one shared Clock instance as SYSTEM, and the class itself has no members.
 */
package app.iptv

class Clock {
    companion object {
        @JvmField
        val SYSTEM = Clock()
    }
}
