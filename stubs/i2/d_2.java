// Stands in for androidx.lifecycle closeWithRuntimeException (R8 name i2.d_2.a).
package i2;

public final class d_2 {
    public static void a(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
