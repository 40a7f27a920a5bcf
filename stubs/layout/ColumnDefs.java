// Stands in for foundation-layout's columnMeasurePolicy (invented layout.ColumnDefs).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnDefs {
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, runtime.Composer p, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, p.c, changed);
    }
}
