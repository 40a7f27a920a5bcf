// Stand in for foundation-layout types under their R8 names: T (PaddingValues), w_2 and a0_2 (column and row
// measure policies), e_2 and g_2 (Arrangement.HorizontalOrVertical, as Center and spacedBy give it).
package E

typealias T = androidx.compose.foundation.layout.PaddingValues
typealias w_2 = androidx.compose.ui.layout.MeasurePolicy
typealias a0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias e_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
typealias g_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
