// Stands in for androidx.compose.ui.graphics.ColorKt (R8 name r0.E_2): d = Color(long).
package r0;

public final class E_2 {
    // a = RectangleShape.
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static long d(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}
