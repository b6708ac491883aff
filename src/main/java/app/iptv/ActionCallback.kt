package app.iptv

/**
 * A Kotlin function the decompiled files call with one argument or with none.
 */
interface ActionCallback : (Any?) -> Any? {
    operator fun invoke(): Any? = invoke(null)
}
