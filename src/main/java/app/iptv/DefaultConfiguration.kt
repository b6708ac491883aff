/*
 * Singleton Configuration whose private constructor makes instance the only way to get one.
 */
package app.iptv

class DefaultConfiguration private constructor() : Configuration {
    companion object {
        val instance = DefaultConfiguration()
    }
}
