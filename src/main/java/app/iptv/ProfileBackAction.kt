package app.iptv

/** Back: leaves manage mode first, then exits. */
class ProfileBackAction(private val onExit: WA, private val manageMode: jX, private val type: Int) : WA {
    override fun invoke(): Any? {
        if (manageMode.value == true) manageMode.value = false else onExit()
        return Unit
    }
}
