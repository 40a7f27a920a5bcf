// Stands in for material3's LocalShapes as the cards consume it (invented material.ShapeLocals): the theme's Shapes, wrapped.
package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ShapesKt;

public final class ShapeLocals {
    public static final ProvidableCompositionLocal<ShapeSet> local =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new ShapeSet(scope.getCurrentValue(ShapesKt.getLocalShapes())));
}
