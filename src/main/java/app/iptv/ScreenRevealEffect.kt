package app.iptv

/** Shows the screen, which then fades in. */
class ScreenRevealEffect(private val isVisible: jX, completion: Any?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        isVisible.value = true
        return Unit
    }
}
