package app.iptv

/** A function of three arguments. */
interface cB : (Any?, Any?, Any?) -> Any?
