// Stands in for ComposeUiNode's constructor and setters (R8 name J0.j_2: b Constructor, d SetModifier,
// e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash).
package J0;

import androidx.compose.ui.node.ComposeUiNode;

@SuppressWarnings("rawtypes")
public final class j_2 {
    public static final kotlin.jvm.functions.Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final kotlin.jvm.functions.Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
