// Stands in for NavDestination.Companion (R8 name m2.i): b(destination) = its hierarchy, nearest first.
package m2;

public final class i {
    public static java.util.List<u_2> b(u_2 destination) {
        java.util.List<u_2> chain = new java.util.ArrayList<>();
        for (u_2 d = destination; d != null; d = d.c) chain.add(d);
        return chain;
    }
}
