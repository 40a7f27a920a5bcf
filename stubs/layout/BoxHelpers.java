// Stands in for foundation-layout's Box measure policy and the empty Box(modifier) (invented layout.BoxHelpers).
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxHelpers {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, runtime.Composer p, int changed) {
        BoxKt.Box(modifier, p.c, changed);
    }
}
