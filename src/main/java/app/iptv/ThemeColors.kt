package app.iptv

import android.graphics.Color

/**
 * The app's colours, packed: the accent (#6984A9) and the light text on the dark screens.
 */
object ThemeColors {
    @JvmField
    val TEXT_PRIMARY = ColorConversions.fromArgb(Color.WHITE)

    @JvmStatic
    fun accent(): Long = ColorConversions.fromArgb(Color.parseColor("#6984A9"))

    @JvmStatic
    fun foreground(): Long = TEXT_PRIMARY

    @JvmStatic
    fun highlight(): Long = accent()
}
