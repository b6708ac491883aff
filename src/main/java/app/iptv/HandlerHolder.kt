/*
 * Holds one Android Handler in a Java-visible field.
 */
package app.iptv

import android.os.Handler

class HandlerHolder(@JvmField val handler: Handler)
