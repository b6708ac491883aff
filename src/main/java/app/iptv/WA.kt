package app.iptv

/**
 * A function of no arguments, as Kotlin's () -> Any?.
 */
interface WA : () -> Any?
