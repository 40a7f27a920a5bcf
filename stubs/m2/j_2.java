// Stands in for androidx.navigation.NavBackStackEntry (R8 name m2.j_2): b = destination, f = arguments.
package m2;

public class j_2 {
    public Object b;
    public Object f;
}
