/*
 * Holds the inputs of one applyDynamicTheme run and, when invoked with a composer, calls
 * applyDynamicTheme again with those inputs.
 */
package app.theme;

import Y.p_2;

import g0.c_2;

import j9.e_2;

// Recomposition callback that runs AppTheme.applyDynamicTheme again
public final class ThemeContentLambda implements e_2 {

    public final c_2 content;
    public final boolean preview;
    public final boolean dynamicColor;
    public final boolean darkTheme;

    /**
     * changed is accepted but not stored; invoke passes Y.b_2.z(3457) instead.
     */
    public ThemeContentLambda(boolean darkTheme, boolean dynamicColor, boolean preview, c_2 content, int changed) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.preview = preview;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        int updatedChanged = Y.b_2.z(3457);
        AppTheme.applyDynamicTheme(darkTheme, dynamicColor, preview, content, composer, updatedChanged);
        // Returns W8.p_2.a on every call.
        return W8.p_2.a;
    }
}
