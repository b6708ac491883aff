package app.iptv

/**
 * A Kotlin function of one argument, as the decompiled files call it.
 */
interface ValueCallback : (Any?) -> Any?
