package app.iptv

/** Calls the captured callback (5 a card's click, 6 its delete badge). */
class ForwardingAction(private val type: Int, private val callback: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = callback()
}
