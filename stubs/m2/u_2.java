// Stands in for androidx.navigation.NavDestination (R8 name m2.u_2): c = parent, b.a = id holder,
// f = the destination's graph part (f.c = start id, f.a(id) = find node).
package m2;

public class u_2 {
    public u_2 c;
    public final Ids b = new Ids();
    public final Nodes f = new Nodes();

    public static class Ids {
        public Object a;
    }

    public static class Nodes {
        public Object c;

        /**
         * Always null here, unlike NavGraph's findNode, which returns the matching destination.
         */
        public u_2 a(Object id) {
            return null;
        }
    }
}
