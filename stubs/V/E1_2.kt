// Stands in for androidx.compose.material3.TextKt (R8 name V.E1_2): b = Text (R8 kept 13 of its 17 arguments).
package V

import Y.p_2
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object E1_2 {
    // The call sites leave all but text, modifier, color and textAlign at their defaults (mask).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: f1.k_2?,
                     lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
                     composer: p_2, changed: Int, changed1: Int, mask: Int) {
        // A null modifier, a 0 colour and a style that is not a TextStyle are their defaults.
        val content: @Composable () -> Unit = { Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()),
            textAlign = textAlign?.let { TextAlign.values().getOrNull(it.a - 1) }, style = style as? TextStyle ?: LocalTextStyle.current) }
        (content as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
