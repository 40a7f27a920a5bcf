// Stands in for androidx.compose.ui.draw.ClipKt (R8 name P6.l): B = Modifier.clip(shape).
package P6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object l { @JvmStatic fun B(modifier: Modifier, shape: Shape) = modifier.clip(shape) }
