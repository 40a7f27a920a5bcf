// Stands in for Compose's ImageVector (invented vector.IconHolder).
package vector

typealias IconHolder = androidx.compose.ui.graphics.vector.ImageVector
