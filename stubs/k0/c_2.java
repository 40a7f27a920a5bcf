// Stands in for androidx.compose.ui.Alignment.Companion (R8 name k0.c_2): t = Top.
package k0;

public final class c_2 {
    public static final androidx.compose.ui.Alignment.Vertical t = androidx.compose.ui.Alignment.Companion.getTop();
    // Appended: u = CenterVertically, v = Start, w = CenterHorizontally.
    public static final androidx.compose.ui.Alignment.Vertical u = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Horizontal v = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Horizontal w = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
}
