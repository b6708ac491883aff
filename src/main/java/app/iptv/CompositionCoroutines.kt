/*
 * Creates coroutine scopes bound to a composition, and starts effect bodies as suspending calls.
 */
package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CompositionCoroutines {
    /** The composition's coroutine scope (createCompositionCoroutineScope). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun createCompositionCoroutineScope(composer: Composer): CoroutineScope {
        val context = composer.applyCoroutineContext
        // The new Job is a child of the context's Job, so cancelling that parent also cancels work
        // launched in this scope.
        return CoroutineScope(context + Job(context[Job]))
    }

    /** Runs an effect body as a suspending call on the effect's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun startEffectBody(scope: Any?, continuation: Any?, body: suspend CoroutineScope.() -> Unit): Any? =
        body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
}
