package app.iptv

import android.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

object ComposeRememberKt {
    /** Ends the open group, starts the next one and reads its remembered value. */
    @JvmStatic
    fun endAndReadRemembered(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** A new focus requester, remembered in the open group. */
    @JvmStatic
    fun rememberFocusRequester(composer: Composer): FocusRequester =
        FocusRequester().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun hexColorWithAlpha(hex: String, alpha: Float): Long =
        ComposeColor.copyWithAlpha(ColorConversions.fromArgb(Color.parseColor(hex)), alpha)
}
