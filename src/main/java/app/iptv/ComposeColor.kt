package app.iptv

/**
 * A Compose Color boxed as an object; value is the packed colour.
 */
class ComposeColor(val value: Long)
