package app.iptv

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Dd {
    /** The composition's coroutine scope (createCompositionCoroutineScope). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun w(composer: Composer): Am {
        val context = composer.applyCoroutineContext
        return Am(CoroutineScope(context + Job(context[Job])))
    }

    /** The Delete icon. */
    @JvmStatic fun I() = iF(Icons.Filled.Delete)

    /** Runs an effect body as a suspending call on the effect's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun run(scope: Any?, continuation: Any?, body: suspend CoroutineScope.() -> Unit): Any? =
        body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
}
