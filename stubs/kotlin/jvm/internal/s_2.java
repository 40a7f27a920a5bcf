// Stands in for kotlin.jvm.internal.Ref.BooleanRef (R8 name kotlin.jvm.internal.s_2): a flag shared with a lambda.
package kotlin.jvm.internal;

public final class s_2 {
    public boolean a;
}
