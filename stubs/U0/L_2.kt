// Stands in for androidx.compose.ui.text.TextStyle (R8 name U0.L_2; R8 kept 6 of its arguments): holds the real TextStyle.
package U0

import Y0.l
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class L_2(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long, unused: Int, lineHeight: Long, mask: Int) {
    // mask bit 0: colour left to its default
    @JvmField val s = TextStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()), fontSize = unit(fontSize),
        fontWeight = fontWeight, fontFamily = (fontFamily as? l)?.f ?: fontFamily as FontFamily?,
        letterSpacing = unit(letterSpacing), lineHeight = unit(lineHeight))

    // the packed TextUnit: type in bits 32-39 (1 sp, 2 em), value as float bits below
    private fun unit(raw: Long) = when (raw ushr 32 and 0xFF) { 1L -> Float.fromBits(raw.toInt()).sp; 2L -> Float.fromBits(raw.toInt()).em; else -> TextUnit.Unspecified }

    // Appended: an L_2 holding a real TextStyle's colour, size, weight, family, spacing and line height (packed as above).
    constructor(style: TextStyle) : this(style.color.value.toLong(), pack(style.fontSize), style.fontWeight, style.fontFamily,
        pack(style.letterSpacing), 0, pack(style.lineHeight), if (style.color == Color.Unspecified) 1 else 0)

    private companion object {
        fun pack(u: TextUnit) = (if (u.isSp) 1L shl 32 else if (u.isEm) 2L shl 32 else 0L) or (u.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
