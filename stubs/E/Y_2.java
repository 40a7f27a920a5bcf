// Stands in for androidx.compose.foundation.layout.RowKt (R8 name E.Y_2): a = rowMeasurePolicy.
package E;

public final class Y_2 {
    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, Y.p_2 composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer.c, changed);
    }
}
