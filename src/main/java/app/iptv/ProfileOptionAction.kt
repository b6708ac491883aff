package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** An options menu action: closes the menu and opens the edit (0) or delete (1) dialog for its profile. */
class ProfileOptionAction(private val target: ProfileEntity, private val options: jX, private val targetState: jX, private val type: Int) : WA {
    override fun invoke(): Any? {
        options.value = null
        targetState.value = target
        return Unit
    }
}
