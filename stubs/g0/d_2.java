// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (R8 name g0.d_2): d = rememberComposableLambda(key, block);
// the block gets the composer wrapped as Y.p_2, as decompiled lambdas read it.
package g0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object d(int key, Function2 block, Y.p_2 composer) {
        Function2<Composer, Integer, Unit> content = (c, changed) -> { block.invoke(new Y.p_2(c), changed); return Unit.INSTANCE; };
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, content, composer.c, 0);
    }
}
