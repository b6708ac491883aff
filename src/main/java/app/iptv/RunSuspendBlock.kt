/*
 * Runs the held callback whenever the action is invoked from a coroutine.
 */
package app.iptv

class RunSuspendBlock(private val block: ActionCallback) {
    suspend operator fun invoke() {
        block()
    }
}
