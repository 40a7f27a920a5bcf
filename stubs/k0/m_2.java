// Stands in for androidx.compose.ui.Modifier.Companion (R8 name k0.m_2.a).
package k0;

public final class m_2 {
    public static final androidx.compose.ui.Modifier a = androidx.compose.ui.Modifier.Companion;
}
