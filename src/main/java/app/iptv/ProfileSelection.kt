package app.iptv

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity

/**
 * Shows the profile selector in the activity. A chosen profile becomes the active one and the main
 * screen opens; leaving the selector closes the app.
 */
suspend fun selectProfiles(activity: ProfileSelectActivity) {
    val profileManager = activity.profileManager
    profileManager.ensureMainProfile()
    val onSelected = object : ActionCallback {
        override fun invoke(profile: Any?): Any? {
            profileManager.selectProfile(profile as ProfileEntity)
            activity.navigateToMain()
            return Unit
        }
    }
    val onExit = object : () -> Any? {
        override fun invoke(): Any? {
            activity.finishAffinity()
            return Unit
        }
    }
    activity.setContent {
        ProfileScreens.ProfileSelectionScreen(profileManager, profileManager.getActiveProfileId(), onSelected, onExit, currentComposer, 0)
    }
}
