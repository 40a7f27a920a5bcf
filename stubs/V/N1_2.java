// Stands in for androidx.compose.material3.TypographyKt (R8 name V.N1_2): a = LocalTypography, read as the R8 Typography (M1_2).
package V;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class N1_2 {
    public static final ProvidableCompositionLocal<M1_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new M1_2(scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));
}
