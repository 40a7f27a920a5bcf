package app.settings.ui

import Y.p_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** A lazy list's content; kind 0: the number picker's numbers, one ResultItemContent row each. */
class ListContentLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        if (kind != 0) return
        val numbers = first as List<*>
        val rows = ResultItemContent(numbers, second as () -> Any?, third as (Any?) -> Any?, numbers)
        (scope as LazyListScope).items(numbers.size) { index -> rows(this, index, p_2(currentComposer), 0) }
    }
}
