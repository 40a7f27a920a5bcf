// Stands in for ComposeUiNode's constructor and setters (invented node.ComposeNodes): the same as J0.j_2.
package node;

@SuppressWarnings("rawtypes")
public final class ComposeNodes {
    public static final kotlin.jvm.functions.Function0 nodeFactory = (kotlin.jvm.functions.Function0) J0.j_2.b;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = (kotlin.jvm.functions.Function2) J0.j_2.f;
    public static final kotlin.jvm.functions.Function2 setLocalMap = (kotlin.jvm.functions.Function2) J0.j_2.e;
    public static final kotlin.jvm.functions.Function2 setKeyHash = (kotlin.jvm.functions.Function2) J0.j_2.g;
    public static final kotlin.jvm.functions.Function2 setModifier = (kotlin.jvm.functions.Function2) J0.j_2.d;
}
