// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion (R8 name J0.j_2): b = Constructor, the setters
// d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
package J0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final Object b = ComposeUiNode.Companion.getConstructor();
    public static final Object d = ComposeUiNode.Companion.getSetModifier();
    public static final Object e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
