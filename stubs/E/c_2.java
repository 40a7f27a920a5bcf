// Stands in for androidx.compose.foundation.layout.SpacerKt (R8 name E.c_2): b = Spacer(modifier).
package E;

public final class c_2 {
    public static void b(Y.p_2 composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer.c, 0);
    }
}
