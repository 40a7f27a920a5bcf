// Stands in for kotlin.jvm.functions.Function3 (R8 name j9.f_2; b is invoke).
package j9;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object b(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) { return b(scope, composer, changed); }
}
