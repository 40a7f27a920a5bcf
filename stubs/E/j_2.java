// Stands in for androidx.compose.foundation.layout.Arrangement (R8 name E.j_2): a = Start.
package E;

public final class j_2 {
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
