// Stands in for kotlin.jvm.functions.Function2 (R8 name j9.e_2).
package j9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
