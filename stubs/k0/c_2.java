// Stands in for androidx.compose.ui.Alignment.Companion (R8 name k0.c_2): t = Top.
package k0;

public final class c_2 {
    public static final androidx.compose.ui.Alignment.Vertical t = androidx.compose.ui.Alignment.Companion.getTop();
}
