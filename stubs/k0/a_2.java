// Stands in for androidx.compose.ui.ComposedModifierKt (R8 name k0.a_2): c = materializeModifier.
package k0;

public final class a_2 {
    public static androidx.compose.ui.Modifier c(Y.p_2 composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.c, modifier);
    }
}
