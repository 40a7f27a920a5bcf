// Stands in for androidx.compose.ui.res.colorResource (R8 name B0.d_2.n).
package B0;

public final class d_2 {
    public static long n(int id, Y.p_2 composer) { return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer.c, 0); }

    // Stands in for dagger.hilt.EntryPoints.get (R8 name B0.d_2.v).
    public static Object v(Class<?> entryPoint, Object component) { return dagger.hilt.EntryPoints.get(component, entryPoint); }
}
