// Stands in for material3's Icon(imageVector, description, modifier, tint) (invented material.IconHelpers).
package material

import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconHelpers {
    @JvmStatic fun icon(icon: ImageVector, description: String?, modifier: Modifier, tint: Color, p: runtime.Composer, changed: Int, mask: Int) =
        p.call { Icon(icon, description, modifier, tint) }
}
