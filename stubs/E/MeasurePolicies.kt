// Stands in for foundation-layout's Arrangement constants (R8 name E.j_2: c Top, e Center) and its row/column
// measure policy types (R8 names E.a0_2, E.w_2).
package E

import androidx.compose.foundation.layout.Arrangement

typealias a0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias w_2 = androidx.compose.ui.layout.MeasurePolicy

object j_2 {
    @JvmField val c = Arrangement.Top
    @JvmField val e = Arrangement.Center
}
