// Stands in for foundation-layout's Spacer (invented layout.Spacers): the cards' two argument orders.
package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class Spacers {
    public static void spacer(runtime.Composer p, Modifier modifier) {
        SpacerKt.Spacer(modifier, p.c, 0);
    }

    public static void spacer(Modifier modifier, runtime.Composer p, int changed) {
        SpacerKt.Spacer(modifier, p.c, changed);
    }
}
