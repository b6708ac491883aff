package app.iptv

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Dd {
    /** LaunchedEffect running effect(scope, continuation). */
    @JvmStatic
    fun f(composer: hk, effect: bB, key: Any?) = composer.compose {
        LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { effect.invoke(this, it) } }
    }

    /** The composition's coroutine scope (createCompositionCoroutineScope). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun w(composer: hk): Am {
        val context = composer.composer.applyCoroutineContext
        return Am(CoroutineScope(context + Job(context[Job])))
    }

    /** The Delete icon. */
    @JvmStatic fun I() = iF(Icons.Filled.Delete)

    /** Runs an effect body as a suspending call on the effect's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun run(scope: Any?, continuation: Any?, body: suspend CoroutineScope.() -> Unit): Any? =
        body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
}
