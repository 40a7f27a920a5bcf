// Stands in for Compose foundation's LazyListScope (R8 name lazylist.ItemScope) and its item(content).
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias ItemScope = LazyListScope

fun addItem(scope: LazyListScope, content: Any) {
    @Suppress("UNCHECKED_CAST")
    scope.item(content = content as @Composable LazyItemScope.() -> Unit)
}
