// Stands in for kotlin.jvm.internal.Ref.ObjectRef (R8 name kotlin.jvm.internal.w_2): a value shared with a lambda.
package kotlin.jvm.internal;

public final class w_2<T> {
    public T a;
}
