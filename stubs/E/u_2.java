// Stands in for androidx.compose.foundation.layout.ColumnKt (R8 name E.u_2): a = columnMeasurePolicy.
package E;

public final class u_2 {
    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Y.p_2 composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.c, changed);
    }
}
