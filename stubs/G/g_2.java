// Stands in for Compose foundation's LazyListScope (R8 name G.g_2), wrapping the real scope:
// l = items(count, key, contentType, itemContent), k = item(content). (Java: plain casts of the composable lambdas.)
package G;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    public final LazyListScope a;

    public g_2(LazyListScope scope) { this.a = scope; }

    public void l(int count, Object key, Object contentType, Object itemContent) {
        a.items(count, (Function1) key, contentType == null ? (Function1) index -> null : (Function1) contentType, (Function4) itemContent);
    }

    public static void k(g_2 scope, Object content) { scope.a.item(null, null, (Function3) content); }
}
