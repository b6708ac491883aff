/*
 * Holds a suspending action and runs it each time invoke is called, returning its result.
 */
package app.iptv

class ActionInvoker(private val action: suspend () -> Any?) {

    suspend fun invoke(scope: ActionScope): Any? = action()
}
