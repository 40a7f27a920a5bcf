// Stands in for foundation-layout's arrangements as the cards name them (invented layout.*).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement (invented layout.ColumnAlignment). */
object ColumnAlignment {
    @JvmField val start = Arrangement.Start
    @JvmField val center = Arrangement.Center
    @JvmField val top = Arrangement.Top
    @JvmStatic fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
}

/** Arrangement as the call-log card names it (invented layout.Arrangements). */
object Arrangements {
    @JvmField val top = Arrangement.Top
}
