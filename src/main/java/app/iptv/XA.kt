package app.iptv

/**
 * A function of one argument; it is the callback the item content calls as ActionCallback.
 */
interface XA : ActionCallback
