// Stands in for Compose's TextStyle.copy with R8's kept arguments (invented text.TextStyle, text.TextStyleValue): text direction and line height.
package text

import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

object TextStyle {
    // textDirection 1 Ltr .. 5 ContentOrRtl, 0 unset; the other arguments stay at their defaults (mask).
    @JvmStatic fun copy(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
                        textDirection: Int, lineHeight: Any, textIndent: Any?, mask: Int) = style.copy(
        textDirection = listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr,
            TextDirection.ContentOrRtl).getOrNull(textDirection - 1) ?: style.textDirection,
        lineHeight = lineHeight as? TextUnit ?: style.lineHeight)

    @JvmStatic fun copyWith(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
                            textDirection: Int, lineHeight: Any, textIndent: Any?, mask: Int) =
        copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDirection, lineHeight, textIndent, mask)
}

typealias TextStyleValue = TextStyle
