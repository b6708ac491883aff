package app.iptv

/**
 * A composer, as the decompiled screens pass it.
 */
interface ck : UiComposer
