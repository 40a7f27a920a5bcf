// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name g0.c_2): wraps a composable lambda.
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class c_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
        kotlin.jvm.internal.FunctionBase<Object> {
    private final Function2<Object, Object, Object> block;

    public c_2(Function2 block) { this.block = block; }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (inner != null) return ((Function2<Object, Object, Object>) inner).invoke(real(composer), changed);
        return block.invoke(composer instanceof Y.p_2 ? ((Y.p_2) composer).c : composer, changed);
    }

    // new ComposableLambdaImpl(key, tracked, block) as R8 calls it, for composable bodies (item
    // content, card content) that cast their composer to Y.p_2: the real composable lambda runs the body
    // with the composer wrapped, whether the caller passes the real one or the wrapper.
    private Object inner;

    public c_2(int key, Object body, boolean tracked) {
        this.block = null;
        this.arity = body instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase<?>) body).getArity()
                : body instanceof Function4 ? 4 : body instanceof Function3 ? 3 : 2;
        this.inner = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Wrapping(body, arity));
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) inner).invoke(p1, real(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) inner).invoke(p1, p2, real(composer), changed);
    }

    // The arity Kotlin's casts to function types check: the wrapped body's (4 for item content, 3 for scoped content).
    private int arity = 2;

    @Override
    public int getArity() { return arity; }

    private static Object real(Object composer) { return composer instanceof Y.p_2 ? ((Y.p_2) composer).c : composer; }

    private static final class Wrapping implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
            kotlin.jvm.internal.FunctionBase<Object> {
        private final Object body;
        private final int arity;

        Wrapping(Object body, int arity) { this.body = body; this.arity = arity; }

        public int getArity() { return arity; }

        private static Y.p_2 wrap(Object composer) { return new Y.p_2((Composer) composer); }

        public Object invoke(Object composer, Object changed) { return ((Function2<Object, Object, Object>) body).invoke(wrap(composer), changed); }

        public Object invoke(Object p1, Object composer, Object changed) { return ((Function3<Object, Object, Object, Object>) body).invoke(p1, wrap(composer), changed); }

        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) body).invoke(p1, p2, wrap(composer), changed);
        }
    }
}
