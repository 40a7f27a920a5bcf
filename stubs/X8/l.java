// Stands in for kotlin.collections.ArraysKt (R8 name X8.l): J = asList.
package X8;

public final class l {
    public static <T> java.util.List<T> J(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
