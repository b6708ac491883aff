package app.iptv

import com.zaldetra.iptv.data.local.entity.ProfileEntity

/** Calls the item's callback with its profile (type 0 the click, 1 the delete). */
class ProfileCallbackAction(private val callback: ActionCallback, private val profile: ProfileEntity, private val type: Int) : NoArgCallback {
    override fun invoke(): Any? = callback(profile)
}
