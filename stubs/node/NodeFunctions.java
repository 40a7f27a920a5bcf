// Stands in for ComposeUiNode's constructor and setters as the call-log card names them (invented node.NodeFunctions).
package node;

@SuppressWarnings("rawtypes")
public final class NodeFunctions {
    public static final kotlin.jvm.functions.Function0 create = ComposeNodes.nodeFactory;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
    public static final kotlin.jvm.functions.Function2 setLocalMap = ComposeNodes.setLocalMap;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeNodes.setKeyHash;
    public static final kotlin.jvm.functions.Function2 setModifier = ComposeNodes.setModifier;
}
