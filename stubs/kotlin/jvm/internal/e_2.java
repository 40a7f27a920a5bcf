// Stands in for kotlin.jvm.internal.ClassReference (R8 name e_2; b = qualified name).
package kotlin.jvm.internal;

public final class e_2 {
    private final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String b() {
        return jClass.getName();
    }

    @Override
    public boolean equals(Object other) {
        // int and Integer differ here; Kotlin's ClassReference treats them as equal.
        return other instanceof e_2 && ((e_2) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
