// Stands in for foundation-layout's scopes, sizes and arrangements as the cards name them (invented layout.*).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

typealias BoxScope = androidx.compose.foundation.layout.BoxScope
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias IntrinsicSize = androidx.compose.foundation.layout.IntrinsicSize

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
