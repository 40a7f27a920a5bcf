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

    /**
     * This copy sets only colour, size and weight and drops the rest, which the real copy would
     * apply.
     */
    companion object {
        // TextStyle.copy as R8 kept it (a(style, color, fontSize, fontWeight, ..., mask)); a set mask bit keeps the style's own value.
        @JvmStatic fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
                         fontSynthesis: Int, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle = style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else L_2(0L, fontSize, null, null, 0L, 0, 0L, 1).s.fontSize,
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight)
    }
}
