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

class L_2(@JvmField val s: TextStyle) {
    // mask bit 0: colour left to its default
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long, unused: Int, lineHeight: Long, mask: Int) :
        this(TextStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()), fontSize = unit(fontSize),
            fontWeight = fontWeight, fontFamily = (fontFamily as? l)?.f ?: fontFamily as FontFamily?,
            letterSpacing = unit(letterSpacing), lineHeight = unit(lineHeight)))

    companion object {
        // the packed TextUnit: type in bits 32-39 (1 sp, 2 em), value as float bits below
        @JvmStatic fun unit(raw: Long) = when (raw ushr 32 and 0xFF) { 1L -> Float.fromBits(raw.toInt()).sp; 2L -> Float.fromBits(raw.toInt()).em; else -> TextUnit.Unspecified }

        // Appended: a = TextStyle.copy with its default mask (bit 0 colour, bit 1 font size; the call sites give only those).
        @JvmStatic fun a(style: L_2, color: Long, fontSize: Long, a3: Any?, a4: Any?, a5: Long, a6: Int, a7: Long, a8: Any?, mask: Int) =
            L_2(style.s.copy(color = if (mask and 1 != 0) style.s.color else Color(color.toULong()),
                fontSize = if (mask and 2 != 0) style.s.fontSize else unit(fontSize)))
    }
}
