// Stands in for material3's LocalTypography as the cards consume it (invented material.TypographyLocals): the theme's Typography, wrapped.
package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;

public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> local =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));
    public static final ProvidableCompositionLocal<Typography> current = local;
}
