/*
 * Keeps the arguments of one ComposableFunctionsKt.styledText call so it can be repeated as a
 * Function2 of a composer and an int.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final k0.p_2 modifier;
    public final String text;
    public final boolean enabled;
    public final int style;
    public final long color;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledTextLambda(k0.p_2 modifier, String text, boolean enabled, int style, long color, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.style = style;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerv, Object objint) {
        Y.p_2 composer = (Y.p_2) composerv;
        ((Integer) objint).getClass();
        // changedFlags is ORed with 1 before Y.b_2.z, so 4 becomes 5, while defaultFlags is passed
        // as stored; the int received by invoke plays no part.
        ComposableFunctionsKt.styledText(this.modifier, this.text, this.enabled, this.style, this.color, this.onClick, composer, Y.b_2.z(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
