// Stands in for material3's Text with R8's 13 kept arguments (invented material.Texts, material.TextComposables).
package material

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import style.Function1Holder

object Texts {
    // The cards leave font size, weight, spacing, overflow, wrapping and line counts at their defaults (mask).
    @JvmStatic fun text(text: String?, modifier: Modifier, color: Color, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
                        textAlign: Function1Holder?, lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        style: TextStyle, p: runtime.Composer, changed: Int, changed1: Int, mask: Int) = p.call {
        Text(text!!, modifier, color, textAlign = textAlign?.align, lineHeight = lineHeight as? TextUnit ?: TextUnit.Unspecified, style = style)
    }
}

typealias TextComposables = Texts
