// Stands in for androidx.compose.ui.res.StringResources_androidKt (R8 name F5.u0_2): D = stringResource(id).
package F5;

public final class u0_2 {
    public static String D(int id, Y.p_2 composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer.c, 0); }
}
