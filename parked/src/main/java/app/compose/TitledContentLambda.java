/*
 * Chooses among three composable bodies by kind. Kinds 0 and 1 draw a v0_2.b container with the
 * same modifier, the same L.e_2.a(16) value and a color from R.color.primary. Its inner content is
 * a CountryEntry built from the title, a Function0 callback, a subtitle string and a Function0
 * content; the two kinds differ only in the key given to g0.d_2.d and the CountryEntry kind. Kind
 * 2 forwards to SettingsContentKt.settingsContent. The Object-typed fields hold different types
 * per constructor, so each branch casts them back.
 */
package app.compose;

import V.v0_2;

import app.settings.SettingsContentKt;

import bravifen.caller.ids.R;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Function callback;
    public final Object subtitle;
    public final Object content;

    /**
     * kind comes from the caller; invoke treats 0 and 1 as the two CountryEntry branches.
     */
    public TitledContentLambda(String title, Function0 callback, String subtitle, Function0 content, int kind) {
        this.kind = kind;
        this.title = title;
        this.callback = callback;
        this.subtitle = subtitle;
        this.content = content;
    }

    /**
     * The int parameter is ignored and kind is fixed at 2, so invoke always takes the settings
     * branch; subtitle holds the first Function1 and callback the second.
     */
    public TitledContentLambda(String title, Function1 subtitle, Function1 function1, k0.p_2 modifier, int kind) {
        this.kind = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.callback = function1;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (kind) {
            case 0:
                Function0 callback = (Function0) this.callback;
                String str = (String) this.subtitle;
                Function0 composable = (Function0) this.content;
                Y.p_2 composerImpl = (Y.p_2) composer;
                int intValue = (int) integer;
                // Only the low bit and whether the two low bits are not 2 reach K; on false, N
                // runs and no container is drawn.
                if (composerImpl.K(intValue & 1, (intValue & 3) != 2)) {
                    v0_2.b(androidx.compose.foundation.layout.b_2.i(k0.m_2.a, 0).d(androidx.compose.foundation.layout.c_2.a), L.e_2.a(16), v0_2.g(B0.d_2.n(R.color.primary, composerImpl), composerImpl, 0), null, g0.d_2.d(-1797419214, new CountryEntry(title, callback, str, composable, 0), composerImpl), composerImpl, 196614, 24);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 callback2 = (Function0) this.callback;
                String str2 = (String) this.subtitle;
                Function0 composable2 = (Function0) this.content;
                Y.p_2 composerI = (Y.p_2) composer;
                int intValue2 = (int) integer;
                if (composerI.K(intValue2 & 1, (intValue2 & 3) != 2)) {
                    v0_2.b(androidx.compose.foundation.layout.b_2.i(k0.m_2.a, 0).d(androidx.compose.foundation.layout.c_2.a), L.e_2.a(16), v0_2.g(B0.d_2.n(R.color.primary, composerI), composerI, 0), null, g0.d_2.d(-1253555214, new CountryEntry(title, callback2, str2, composable2, 1), composerI), composerI, 196614, 24);
                } else {
                    composerI.N();
                }
                return Unit.INSTANCE;
            default:
                // The field names swap roles here: subtitle becomes the second settingsContent
                // argument and callback the third, matching the order in which the second
                // constructor stored them.
                Function1 callback3 = (Function1) this.subtitle;
                Function1 composable3 = (Function1) this.callback;
                k0.p_2 modifier = (k0.p_2) this.content;
                Y.p_2 settingsComposer = (Y.p_2) composer;
                ((Integer) integer).getClass();
                SettingsContentKt.settingsContent(this.title, callback3, composable3, modifier, settingsComposer, Y.b_2.z(3073));
                return Unit.INSTANCE;
        }
    }
}
