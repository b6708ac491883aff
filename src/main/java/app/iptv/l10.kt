package app.iptv

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Text sizes, packed in a long (0 is unspecified). */
object l10 {
    /** sp. */
    @JvmStatic fun u(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    fun unit(packed: Long) = if (packed == 0L) TextUnit.Unspecified else TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
}
