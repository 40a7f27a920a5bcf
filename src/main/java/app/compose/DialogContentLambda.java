/*
 * Bundles four composable bodies behind one Function2, selected by kind. Kind 0 draws a text with
 * E1_2.b, shifted by -25 when enabled; kind 1 shows AboutAppScreen for a y_2's controller; kind 2
 * calls AppTheme.applyTheme with g0.c_2 content; any other kind calls ThemeKt.AppTheme with a
 * Function2. The single payload field holds whichever object the chosen constructor stored, so
 * every branch casts it back.
 */
package app.compose;

import app.navigation.AboutAppScreenKt;
import app.theme.AppTheme;
import app.theme.ThemeKt;

import V.E1_2;

import m2.y_2;

import bravifen.caller.ids.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Object payload;

    /**
     * The int changed is ignored; kind picks the branch (2 for the theme, anything above for the form).
     */
    public DialogContentLambda(boolean enabled, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = content;
    }

    /**
     * Fixes kind 0, so the payload is always read back as the String to display.
     */
    public DialogContentLambda(String text, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = text;
    }

    /**
     * Fixes kind 1; the int parameter is not used.
     */
    public DialogContentLambda(y_2 navController, boolean enabled, int ignored) {
        this.kind = 1;
        this.payload = navController;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 0:
                String text = (String) this.payload;
                Y.p_2 composerImpl = (Y.p_2) composer;
                int changed = (int) changedArg;
                // The two low bits of changed decide whether K lets the text be drawn; otherwise N
                // runs and nothing is drawn.
                if (composerImpl.K(changed & 1, (changed & 3) != 2)) {
                    // When enabled, b_2.g receives -25 as its first float, else 0; the 0.0f and 2
                    // that follow are constant.
                    E1_2.b(text, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, this.enabled ? (float) -25 : 0, 0.0f, 2), B0.d_2.n(R.color.text_on_primary, composerImpl), 0L, null, 0L, new f1.k_2(3), 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 130552);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            case 1:
                y_2 navController = (y_2) this.payload;
                Y.p_2 aboutComposer = (Y.p_2) composer;
                ((Integer) changedArg).getClass();
                int aboutChangedFlags = Y.b_2.z(49);
                // The restart lambda of the page the route graph shows for AboutAppView
                // (RouteScreenContent calls it with the controller and false).
                AboutAppScreenKt.AboutAppScreen(navController.controller, this.enabled, aboutComposer.c, aboutChangedFlags);
                break;
            case 2:
                // This branch casts to g0.c_2 rather than Function2, so a kind-2 instance needs a
                // g0.c_2 as its content.
                g0.c_2 content = (g0.c_2) this.payload;
                Y.p_2 themeComposer = (Y.p_2) composer;
                ((Integer) changedArg).getClass();
                int themeChangedFlags = Y.b_2.z(385);
                AppTheme.applyTheme(this.enabled, content, themeComposer, themeChangedFlags);
                break;
            default:
                Function2 appThemeContent = (Function2) this.payload;
                Y.p_2 appThemeComposer = (Y.p_2) composer;
                ((Integer) changedArg).getClass();
                // The restart lambda of the app's other (boolean, content) composable, the theme entry.
                ThemeKt.AppTheme(this.enabled, appThemeContent, appThemeComposer.c, Y.b_2.z(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
