// Stands in for foundation-layout's rowMeasurePolicy (invented layout.RowDefs).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowDefs {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, runtime.Composer p, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, p.c, changed);
    }
}
