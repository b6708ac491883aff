/*
 * Holds a size packed into one long, exposed to Java as a plain field.
 */
package app.iptv

class SizeHolder(@JvmField val packed: Long)
