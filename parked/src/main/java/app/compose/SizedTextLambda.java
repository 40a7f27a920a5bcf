/*
 * Stores a text, a label, a width and a click callback and replays ComposableFunctionsKt.sizedText
 * with them each time the Function2 is invoked. The constructor's last int is discarded, and the
 * flag word is always Y.b_2.z(385), whatever int invoke receives.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedTextLambda implements Function2 {
    public final String text;
    public final String label;
    public final float width;
    public final Function0 onClick;

    public SizedTextLambda(String str, String str2, float f, Function0 function0, int i) {
        this.text = str;
        this.label = str2;
        this.width = f;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Y.p_2 composerImpl = (Y.p_2) composer;
        ((Integer) integer).getClass();
        ComposableFunctionsKt.sizedText(text, label, width, onClick, composerImpl, Y.b_2.z(385));
        return Unit.INSTANCE;
    }
}
