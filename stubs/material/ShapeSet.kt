// Stands in for material3's Shapes as the cards read it (invented material.ShapeSet): the corner shape of borders.
package material

class ShapeSet(shapes: androidx.compose.material3.Shapes) {
    @JvmField val cornerShape = shapes.small
}
