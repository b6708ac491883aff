package app.iptv

import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * The streaming OkHttpClient, as the players take it.
 */
class StreamingHttpClient(client: OkHttpClient) : Call.Factory by client
