// Stands in for Compose runtime top-level functions (R8 name Y.b_2): SideEffect, updateChangedFlags.
package Y;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class b_2 {
    public static void h(j9.a_2 effect, p_2 composer) { EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer.c, 0); }
    public static int z(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
    // Updater.set(composer, value, block) as R8 inlined it (w): apply the setter when inserting or when the value changed.
    @SuppressWarnings("unchecked")
    public static void w(p_2 composer, Object setter, Object value) {
        if (composer.c.getInserting() || !java.util.Objects.equals(composer.c.rememberedValue(), value)) {
            composer.c.updateRememberedValue(value);
            composer.c.apply(value, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) setter);
        }
    }
    // a = CompositionLocalProvider(value, content).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(androidx.compose.runtime.ProvidedValue value, Object content, p_2 composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) content, composer.c, 0);
    }
}
