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
     * The int i is ignored; i2 picks the branch (2 for the theme, anything above for the form).
     */
    public DialogContentLambda(boolean z, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.payload = function2;
    }

    /**
     * This form always uses kind 0.
     */
    public DialogContentLambda(String str, boolean z) {
        this.kind = 0;
        this.enabled = z;
        this.payload = str;
    }

    /**
     * The trailing int is ignored; this form always uses kind 1.
     */
    public DialogContentLambda(y_2 apiClient, boolean z, int i) {
        this.kind = 1;
        this.payload = apiClient;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        switch (kind) {
            case 0:
                String text = (String) this.payload;
                Y.p_2 composerImpl = (Y.p_2) composer;
                int i = (int) n;
                if (composerImpl.K(i & 1, (i & 3) != 2)) {
                    // When enabled, the text moves 25 units to the left; otherwise it has no
                    // offset.
                    E1_2.b(text, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, this.enabled ? (float) -25 : 0, 0.0f, 2), B0.d_2.n(R.color.text_on_primary, composerImpl), 0L, null, 0L, new f1.k_2(3), 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 130552);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            case 1:
                y_2 apiClient = (y_2) this.payload;
                Y.p_2 acceptConsentButton2 = (Y.p_2) composer;
                ((Integer) n).getClass();
                int updateChangedFlags = Y.b_2.z(49);
                // The restart lambda of the page the route graph shows for AboutAppView (its first
                // commit's RouteScreenContent calls it with the controller and false).
                AboutAppScreenKt.AboutAppScreen(apiClient.controller, this.enabled, acceptConsentButton2.c, updateChangedFlags);
                break;
            case 2:
                // Kind 2 expects a g0.c_2 payload even though the constructor accepts any
                // Function2, so another Function2 would fail the cast here.
                g0.c_2 content = (g0.c_2) this.payload;
                Y.p_2 applyTheme = (Y.p_2) composer;
                ((Integer) n).getClass();
                int updateChangedFlags2 = Y.b_2.z(385);
                AppTheme.applyTheme(this.enabled, content, applyTheme, updateChangedFlags2);
                break;
            default:
                Function2 content2 = (Function2) this.payload;
                Y.p_2 show = (Y.p_2) composer;
                ((Integer) n).getClass();
                // The restart lambda of the app's other (boolean, content) composable, the theme entry.
                ThemeKt.AppTheme(this.enabled, content2, show.c, Y.b_2.z(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
