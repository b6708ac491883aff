/*
 * Wraps Compose's FontWeight so Java code can read six named weights as static fields, created
 * once with the companion: Thin, Light, Normal, Medium, SemiBold and Bold, which are 100, 300,
 * 400, 500, 600 and 700.
 */
package app.iptv

/**
 * Compose's FontWeight, with its named weights as fields.
 */
class FontWeight(val weight: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField
        val THIN = FontWeight(androidx.compose.ui.text.font.FontWeight.Thin)

        @JvmField
        val LIGHT = FontWeight(androidx.compose.ui.text.font.FontWeight.Light)

        @JvmField
        val NORMAL = FontWeight(androidx.compose.ui.text.font.FontWeight.Normal)

        @JvmField
        val MEDIUM = FontWeight(androidx.compose.ui.text.font.FontWeight.Medium)

        @JvmField
        val SEMI_BOLD = FontWeight(androidx.compose.ui.text.font.FontWeight.SemiBold)

        @JvmField
        val BOLD = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}
