/*
 * Replays one of two row composables with the same five stored arguments: kind 0 calls
 * ComposableFunctionsKt.clickableRow and any other kind calls clickableRowAlt. The kind is the
 * constructor's last argument, so callers pick the target when they build the lambda; the int
 * passed to invoke is only checked for type.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableRowLambda implements Function2 {
    public final int kind;
    public final String text;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ClickableRowLambda(String text, String label, boolean enabled, Function0 onClick, Function0 onLongClick, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (kind) {
            case 0:
                Y.p_2 composerImpl = (Y.p_2) composer;
                ((Integer) integer).getClass();
                // Both branches set the low bit of the stored changedFlags before Y.b_2.z, for
                // example 6 becomes 7.
                ComposableFunctionsKt.clickableRow(text, label, enabled, onClick, onLongClick, composerImpl, Y.b_2.z(changedFlags | 1));
                break;

            default:
                Y.p_2 function0Composer = (Y.p_2) composer;
                ((Integer) integer).getClass();
                ComposableFunctionsKt.clickableRowAlt(text, label, enabled, onClick, onLongClick, function0Composer, Y.b_2.z(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
