package app.iptv

object Digests {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Float, end: Char): String =
        builder.append(value).append(end).toString()
}
