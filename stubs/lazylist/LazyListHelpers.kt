// Stands in for foundation's LazyColumn with R8's kept arguments (invented lazylist.LazyListHelpers): the cards give the spacing and the content.
package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

object LazyListHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical, horizontalAlignment: Any?,
                              flingBehavior: Any?, reverseLayout: Boolean, userScrollEnabled: Any?, content: Function1<Any?, Unit>, p: runtime.Composer, changed: Int) =
        p.call { LazyColumn(modifier ?: Modifier, verticalArrangement = verticalArrangement, content = content as LazyListScope.() -> Unit) }
}
