// Stands in for androidx.compose.foundation.BackgroundKt (R8 name foundation.a_2): a = Modifier.background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun a(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
}
