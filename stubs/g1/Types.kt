// Stands in for androidx.compose.ui.unit.LayoutDirection (R8 name g1.m_2).
package g1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
