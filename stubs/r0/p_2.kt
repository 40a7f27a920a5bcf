// Stands in for androidx.compose.ui.graphics.Color.copy(alpha) (R8 name r0.p_2.b).
package r0

import androidx.compose.ui.graphics.Color

object p_2 {
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
