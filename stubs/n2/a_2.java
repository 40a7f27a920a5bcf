// Stands in for an R8-renamed navigation view model built from a SavedStateHandle (n2.a_2).
package n2;

public class a_2 {
    public final androidx.lifecycle.SavedStateHandle a;

    public a_2(androidx.lifecycle.SavedStateHandle handle) {
        this.a = handle;
    }
}
