/*
 * Exposes Compose state, flow collection, scrolling, an icon and view model lookup as static
 * methods. Each composable call runs through compose with the caller's composer. State objects
 * made here are read by the caller's composables, and view models live in the owner's store.
 */
package app.iptv

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object ComposeRuntime {
    /**
     * The policy is unwrapped from SharedDefaults, and its value must be a SnapshotMutationPolicy
     * or the cast throws. Its type argument is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SharedDefaults): MutableState<Any?> =
        mutableStateOf(value, policy.value as SnapshotMutationPolicy<Any?>)

    /**
     * With no policy given, Compose's structural equality policy decides when a write counts as a
     * change.
     */
    @JvmStatic
    fun mutableStateOfDefault(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /**
     * A StateFlow needs no initial value, because its current value is read at once.
     */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<*> = compose(composer) { flow.collectAsState() }

    /** collectAsState of a flow, showing initial until the flow first emits. */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, defaults: Int): State<*> =
        compose(composer) { flow.collectAsState(initial) }

    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    /**
     * The scroll state is remembered across recompositions and saved with the instance state, so
     * scroll position survives recreation.
     */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = compose(composer) { rememberScrollState() }

    @JvmStatic
    fun playArrowIcon(): ImageVector = Icons.Filled.PlayArrow

    /** The owner's view model of that class, made by factory on first request. */
    @JvmStatic
    fun <T : ViewModel> viewModel(
        modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelFactory, extras: CreationExtras, composer: Composer,
    ): ViewModel = ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass]
}
