// Stands in for Compose's Updater.set and CompositionLocalProvider (invented runtime.ComposerUtils).
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class ComposerUtils {
    /** Sets a node property when inserting or when the value changed (Updater.set). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer p, Function2 block, Object value) {
        if (p.c.getInserting() || !java.util.Objects.equals(p.c.rememberedValue(), value)) {
            p.c.updateRememberedValue(value);
            p.c.apply(value, block);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(ProvidedValue<?> value, Object content, Composer p, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, p.c, changed);
    }
}
