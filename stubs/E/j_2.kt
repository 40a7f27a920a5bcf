// Stands in for androidx.compose.foundation.layout.Arrangement (R8 name E.j_2): a Start, c Top, e Center, g = spacedBy(dp).
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e = Arrangement.Center
    @JvmStatic fun g(space: Float) = Arrangement.spacedBy(space.dp)
}
