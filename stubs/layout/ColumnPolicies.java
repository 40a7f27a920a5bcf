// Stands in for foundation-layout's columnMeasurePolicy as the call-log card names it (invented layout.ColumnPolicies).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, runtime.UiComposer p, int changed) {
        return ColumnDefs.columnMeasurePolicy(arrangement, alignment, p, changed);
    }
}
