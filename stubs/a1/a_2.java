// Stands in for Compose's throwIllegalArgumentException helper (R8 name a1.a_2.b).
package a1;

public final class a_2 {
    public static void b(String message) { throw new IllegalArgumentException(message); }
}
