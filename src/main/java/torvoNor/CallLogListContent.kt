/*
 * Fills a LazyColumn from callLogs with one row per element and then one trailing row. The element
 * rows have no keys, take their content types from CallLogIndexProvider and are each drawn by
 * CallLogItemContent.
 */
package torvoNor

import androidx.compose.foundation.lazy.LazyListScope
import contactListUi.placeholderContent

// variant 0 lists call log entries, any other value lists contacts
class CallLogListContent(
    val callLogs: List<*>,
    val onCardClick: (Nothing) -> Unit,
    val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        when (variant) {
            0 -> {
                lazyListScope.items(callLogs.size, null, CallLogIndexProvider(0, callLogs)) { CallLogItemContent(callLogs, onCardClick, 0)(this, it) }

                // This is added after the items, so the footer is the last row and still appears
                // when callLogs is empty.
                lazyListScope.item { callLogListFooter.Content(this) }
            }
            else -> {
                lazyListScope.items(callLogs.size, null, CallLogIndexProvider(2, callLogs)) { CallLogItemContent(callLogs, onCardClick, 1)(this, it) }

                lazyListScope.item(content = placeholderContent)
            }
        }
    }
}
