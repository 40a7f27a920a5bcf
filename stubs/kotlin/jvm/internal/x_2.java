// Stands in for kotlin.jvm.internal.Reflection (R8 name x_2; a = getOrCreateKotlinClass).
package kotlin.jvm.internal;

public final class x_2 {
    public static e_2 a(Class<?> jClass) {
        return new e_2(jClass);
    }
}
