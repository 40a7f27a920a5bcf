/*
 * Captures the full argument list of ComposableFunctionsKt.scaffold, including three int flag
 * words, and re-issues that call each time the Function2 is invoked with a composer. Nothing is
 * computed apart from the flag words, and each field goes to the scaffold parameter in the same
 * position.
 */
package app.compose;

import M.b0_2;
import M.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final k0.p_2 modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean checked;
    public final c0_2 colors;
    public final b0_2 shape;
    public final Function1 callback;
    public final Function0 onClick;
    public final p0.o_2 textStyle;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Stores all fourteen references and values as given; no argument is checked.
     */
    public ScaffoldLambda(k0.p_2 modifier, String title, String subtitle, boolean enabled, boolean checked, c0_2 colors, b0_2 shape, Function1 callback, Function0 onClick, p0.o_2 textStyle, Function0 content, int changedFlags, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.callback = callback;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerv, Object objint) {
        Y.p_2 composer = (Y.p_2) composerv;
        ((Integer) objint).getClass();
        // changedFlags gets its low bit set before Y.b_2.z; defaultFlags goes through z unaltered,
        // and extraFlags skips z entirely.
        int updateChangedFlags2 = Y.b_2.z(this.changedFlags | 1);
        int updateChangedFlags = Y.b_2.z(this.defaultFlags);
        ComposableFunctionsKt.scaffold(this.modifier, this.title, this.subtitle, this.enabled, this.checked, this.colors, this.shape, this.callback, this.onClick, this.textStyle, this.content, composer, updateChangedFlags2, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
