// Stands in for Compose graphics helpers as the cards name them (invented graphics.*): SolidColor, Color.copy(alpha), RectangleShape.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor

fun ColorDrawing(color: Color) = SolidColor(color)

object PaintHelpers {
    val dimColor = Color.Black
    @JvmStatic fun copyWithAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha)
}

object Shapes {
    @JvmField val rectangle = RectangleShape
}
