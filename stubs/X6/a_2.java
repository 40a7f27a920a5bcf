// Stands in for dagger.internal.DoubleCheck (R8 name X6.a_2): a(p) hands on to DoubleCheck.provider.
package X6;

public final class a_2 {
    @SuppressWarnings("deprecation")
    public static <T> c_2<T> a(c_2<T> delegate) {
        javax.inject.Provider<T> once = dagger.internal.DoubleCheck.provider((javax.inject.Provider<T>) delegate);
        return once::get;
    }
}
