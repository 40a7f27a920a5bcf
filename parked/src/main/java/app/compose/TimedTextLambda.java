/*
 * Replays ComposableFunctionsKt.timedText with a stored text, a long timeout, a style int and a
 * click callback whenever invoked. The final constructor int is not kept, and the flag word is
 * fixed at Y.b_2.z(3073) regardless of invoke's int argument.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedTextLambda implements Function2 {
    public final String text;
    public final long timeout;
    public final int style;
    public final Function0 onClick;

    public TimedTextLambda(String str, long j, int i, Function0 function0, int i2) {
        this.text = str;
        this.timeout = j;
        this.style = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerv, Object objint) {
        Y.p_2 composer = (Y.p_2) composerv;
        ((Integer) objint).getClass();
        ComposableFunctionsKt.timedText(this.text, this.timeout, this.style, this.onClick, composer, Y.b_2.z(3073));
        return Unit.INSTANCE;
    }
}
