package app.iptv

import androidx.compose.runtime.MutableState
import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** An options menu action: closes the menu and opens the edit (0) or delete (1) dialog for its profile. */
class ProfileOptionAction(private val target: ProfileEntity, private val options: MutableState<Any?>, private val targetState: MutableState<Any?>, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        options.value = null
        targetState.value = target
        return Unit
    }
}
