/*
 * Holds a painter and a color so ComposableFunctionsKt.painter can be called again from a
 * Function2; the constructor's int is dropped, and invoke always passes Y.b_2.z(1).
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterLambda implements Function2 {
    public final x0.f_2 painter;
    public final long color;

    public PainterLambda(x0.f_2 painter, long j, int i) {
        this.painter = painter;
        this.color = j;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Y.p_2 composerImpl = (Y.p_2) composer;
        ((Integer) integer).getClass();
        ComposableFunctionsKt.painter(painter, color, composerImpl, Y.b_2.z(1));
        return Unit.INSTANCE;
    }
}
