/*
 * Draws one of two things depending on loading: t0_2.a with a modifier from c_2.h with 25 and the
 * text_on_primary color, or the stored text through E1_2.b in a style built from the theme and
 * fontSize.
 */
package app.compose;

import M2.t_2;

import U0.L_2;

import V.E1_2;
import V.M1_2;
import V.N1_2;
import V.t0_2;

import bravifen.caller.ids.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final boolean loading;
    public final String text;
    public final int fontSize;

    /**
     * The argument order differs from the field order: (text, fontSize, loading).
     */
    public LabelLambda(String text, int fontSize, boolean loading) {
        this.loading = loading;
        this.text = text;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Y.p_2 composerImpl = (Y.p_2) composer;
        int changed = (int) changedArg;
        // Anything is drawn only when K accepts the two low bits of changed; otherwise N is
        // called.
        if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
            if (this.loading) {
                // Each branch opens with T under its own key and closes with p(false), so both
                // paths keep T and p paired.
                composerImpl.T(-803904726);
                t0_2.a(androidx.compose.foundation.layout.c_2.h(k0.m_2.a, 25), B0.d_2.n(R.color.text_on_primary, composerImpl), 3, 0L, 0, composerImpl, 390, 24);
                composerImpl.p(false);
            } else {
                composerImpl.T(-803685990);
                // fontSize is turned into an sp text unit through t_2.z and merged into the theme's h
                // style.
                E1_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, L_2.a(((M1_2) composerImpl.k(N1_2.a)).h, 0L, t_2.z(this.fontSize), null, null, 0L, 0, 0L, null, 16777213), composerImpl, 0, 0, 65534);
                composerImpl.p(false);
            }
        } else {
            composerImpl.N();
        }
        return Unit.INSTANCE;
    }
}
