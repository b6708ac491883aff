/*
 * Wraps a suspend block and a fixed Int so it can run as a CoroutineScope receiver lambda.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

class IntSuspendLambda(
    @JvmField val block: suspend (Int) -> Unit,
    @JvmField val arg: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored; the block is called with the stored arg.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block(arg)
    }
}
