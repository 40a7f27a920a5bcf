// Stands in for Compose's Float.sp (invented units.TextUnits).
package units

import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic fun sp(value: Float) = value.sp
}
