// Stands in for Compose's LayoutDirection (invented direction.LayoutDirection).
package direction

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
