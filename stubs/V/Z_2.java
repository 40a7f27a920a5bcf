// Stands in for androidx.compose.material3.MaterialThemeKt (R8 name V.Z_2): a = MaterialTheme.
package V;

import androidx.compose.material3.MaterialThemeKt;

public final class Z_2 {
    /** shapes passed as null means its default (mask bit 1). */
    public static void a(z_2 colorScheme, Object shapes, M1_2 typography, g0.c_2 content, Y.p_2 composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme.s, (androidx.compose.material3.Shapes) shapes, typography.t, (kotlin.jvm.functions.Function2) content,
                composer.c, changed, shapes == null ? 2 : 0);
    }
}
