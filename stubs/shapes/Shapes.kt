// Stands in for Compose's RectangleShape as the call-log card names it (invented shapes.Shapes).
package shapes

object Shapes {
    @JvmField val rectangle = androidx.compose.ui.graphics.RectangleShape
}
