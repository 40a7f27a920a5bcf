// Stands in for Compose runtime top-level functions (R8 name Y.b_2): SideEffect, updateChangedFlags.
package Y;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class b_2 {
    public static void h(j9.a_2 effect, p_2 composer) { EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer.c, 0); }
    public static int z(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
    // Appended: w = Updater.set (a node property set when inserting or changed).
    @SuppressWarnings("rawtypes")
    public static void w(p_2 composer, kotlin.jvm.functions.Function2 block, Object value) { runtime.ComposerUtils.set(new runtime.Composer(composer.c), block, value); }
}
