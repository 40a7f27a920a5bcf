// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name g0.c_2): wraps a composable lambda.
package g0;

import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> block;

    public c_2(Function2 block) { this.block = block; }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer instanceof Y.p_2 ? ((Y.p_2) composer).c : composer, changed);
    }
}
