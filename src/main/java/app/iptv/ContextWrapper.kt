package app.iptv

import android.content.Context

/**
 * The base context the activities are built on; the app keeps the device's configuration.
 */
fun wrapBaseContext(base: Context): Context = base
