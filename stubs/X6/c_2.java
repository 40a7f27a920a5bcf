// Stands in for dagger.internal.Provider (R8 name X6.c_2): a javax.inject.Provider.
package X6;

public interface c_2<T> extends javax.inject.Provider<T> {
}
