// Stands in for androidx.compose.ui.text.style.TextAlign (R8 name f1.k_2; 1 Left .. 3 Center .. 6 End, as TextAlign.values()).
package f1;

public final class k_2 {
    public final int a;

    public k_2(int a) { this.a = a; }
}
