package app.iptv

object Digests {
    /** The input of the device code digest: both values, joined. */
    @JvmStatic
    fun combine(first: String, second: String): String = "${first}_$second"

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Float, end: Char): String =
        builder.append(value).append(end).toString()
}
