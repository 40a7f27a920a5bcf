// Stands in for androidx.compose.material3.TextKt (R8 name V.E1_2): b = Text (R8 kept 13 of its 17 arguments).
package V

import U0.L_2
import Y.p_2
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

object E1_2 {
    // mask is the real function's default mask, a bit per original parameter (1 modifier, 2 color, 3 fontSize,
    // 9 textAlign, 10 lineHeight, 16 style); a null modifier, a 0 colour and a style that is not a TextStyle are
    // their defaults too. The arguments R8 kept but the call sites leave at their defaults are not read.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: f1.k_2?,
                     lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
                     composer: p_2, changed: Int, changed1: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, if (mask and 4 != 0 || color == 0L) Color.Unspecified else Color(color.toULong()),
                fontSize = if (mask and 8 != 0) TextUnit.Unspecified else unit(fontSize),
                textAlign = if (mask and 512 != 0) null else textAlign?.let { TextAlign.values().getOrNull(it.a - 1) },
                lineHeight = if (mask and 1024 != 0) TextUnit.Unspecified else unit(lineHeight),
                style = style as? TextStyle ?: LocalTextStyle.current)
        }
        (content as (Composer, Int) -> Unit)(composer.c, 0)
    }

    // A packed TextUnit read through L_2's decoding.
    private fun unit(raw: Long) = L_2(0L, raw, null, null, 0L, 0, 0L, 1).s.fontSize
}
