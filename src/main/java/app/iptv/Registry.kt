package app.iptv

interface Registry {
    fun accepts(value: Any?): Boolean

    fun lookup(key: String): Any?

    fun create(key: String, provider: () -> Any?): Binding
}
