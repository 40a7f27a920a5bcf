// Stands in for androidx.compose.runtime.ScopeUpdateScope (R8 name Y.q0_2): d is the restart block.
package Y;

public final class q0_2 {
    public kotlin.jvm.functions.Function2 d;
}
