/*
 * Holds a context and an OkHttp client; this class defines no operations.
 */
package app.iptv

import android.content.Context
import okhttp3.OkHttpClient

class GeoManager(private val context: Context, private val okHttpClient: OkHttpClient)
