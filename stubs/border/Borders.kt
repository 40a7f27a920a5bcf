// Stands in for foundation's Modifier.border(width, brush, shape) (invented border.Borders).
package border

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Borders {
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape) = modifier.border(width.dp, brush, shape)
}
