/*
 * Captures every argument of ComposableFunctionsKt.clickableIcon so the call can be replayed later
 * as a Function2 of a composer and an int. invoke uses the int only for a type check and re-issues
 * the call with the stored values.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableIconLambda implements Function2 {
    public final k0.p_2 modifier;
    public final String text;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final long color;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ClickableIconLambda(k0.p_2 modifier, String text, boolean enabled, int maxLines, int minLines, long color, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Y.p_2 composerImpl = (Y.p_2) composer;
        ((Integer) integer).getClass();
        // changedFlags gets its low bit set before Y.b_2.z, while defaultFlags is passed through
        // unchanged.
        ComposableFunctionsKt.clickableIcon(modifier, text, enabled, maxLines, minLines, color, onClick, composerImpl, Y.b_2.z(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
