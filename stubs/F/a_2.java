// Stands in for Kotlin's throwIllegalArgument outline (R8 name F.a_2.a).
package F;

public final class a_2 {
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
