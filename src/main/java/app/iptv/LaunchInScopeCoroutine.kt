/*
 * Runs `runSource` in a child coroutine on the immediate main dispatcher and suspends until it
 * returns the result.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.launchInScope(source: DataSource, target: SourceConsumer): Any? {
    return async(Dispatchers.Main.immediate) {
        runSource(source, target)
    }.await()
}
