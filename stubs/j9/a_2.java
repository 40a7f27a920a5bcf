// Stands in for kotlin.jvm.functions.Function0 (R8 name j9.a_2).
package j9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {}
