// Stands in for androidx.compose.material3.ColorScheme (R8 name V.z_2): holds the real scheme.
package V;

public final class z_2 {
    public final androidx.compose.material3.ColorScheme s;

    public z_2(androidx.compose.material3.ColorScheme s) { this.s = s; }
}
