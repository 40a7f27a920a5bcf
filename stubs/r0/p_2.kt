// Stands in for androidx.compose.ui.graphics.Color.copy (R8 name r0.p_2.b): the colour at another alpha.
package r0

import androidx.compose.ui.graphics.Color

object p_2 { @JvmStatic fun b(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong() }
