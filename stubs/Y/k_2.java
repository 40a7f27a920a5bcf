// Stands in for androidx.compose.runtime.Composer.Companion (R8 name Y.k_2): a = Composer.Empty.
package Y;

public final class k_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
