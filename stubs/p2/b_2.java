// Stands in for an R8-renamed view model built from a SavedStateHandle (p2.b_2).
package p2;

public class b_2 {
    public final androidx.lifecycle.SavedStateHandle a;

    public b_2(androidx.lifecycle.SavedStateHandle handle) {
        this.a = handle;
    }
}
