package app.iptv

import android.content.Context

class MovieCache(private val context: Context)
