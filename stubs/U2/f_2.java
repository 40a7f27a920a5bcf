// Stands in for Dagger's Preconditions (R8 name U2.f_2): g = checkNonnegative.
package U2;

public final class f_2 {
    public static int g(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
