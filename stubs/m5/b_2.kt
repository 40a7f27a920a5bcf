// Stands in for androidx.compose.foundation.lazy.LazyDslKt (R8 name m5.b_2): g = LazyColumn (R8 kept 8 of its arguments; the call sites give the arrangement; the content gets the scope as G.g_2, LazyListScope's R8 name).
package m5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Any?,
                     flingBehavior: Any?, reverseLayout: Boolean, unused: Any?, content: (Any?) -> Unit, composer: Y.p_2, changed: Int) {
        // Drops state, contentPadding, horizontalAlignment and flingBehavior, which LazyColumn
        // applies.
        val list: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier, reverseLayout = reverseLayout, verticalArrangement = verticalArrangement ?: Arrangement.Top) { content(G.g_2(this)) }
        }
        (list as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
