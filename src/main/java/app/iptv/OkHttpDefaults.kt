package app.iptv

import okhttp3.Protocol

object OkHttpDefaults {
    val PROTOCOLS: List<Protocol> = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
}
