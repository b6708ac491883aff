package app.iptv

/**
 * A suspending block (receiver and continuation) handed to LaunchedEffect.
 */
interface SuspendBlock : (Any?, Any?) -> Any?
