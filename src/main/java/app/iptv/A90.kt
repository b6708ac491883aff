package app.iptv

/**
 * A restart scope: d is the lambda that recomposes its composable.
 */
class A90 {
    @JvmField var d: bB? = null
}
