/*
 * Renders one row of a lazy list by index. Variant 0 treats the element as a CallLogItem and
 * passes its fields to b_2.d, while any other variant treats it as a OneContactInfo shown by
 * SearchEvent.ContactCard. Both paths wrap onCardClick and the element in a remembered
 * CallLogClickHandler.
 */
package torvoNor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.phone.CallLogItem
import contactsUi.SearchEvent
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo

class CallLogItemContent(
    val callLogs: List<*>,
    val onCardClick: (Nothing) -> Unit,
    val variant: Int,
    ) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                // The cast throws if the element is not a CallLogItem, so the contents of callLogs
                // must match variant.
                val callLogItem = callLogs[index] as CallLogItem
                // A null country code or phone number is passed on as an empty string.
                android.support.v4.media.session.b_2.d(
                    callLogItem.countryCode ?: "",
                    callLogItem.phoneNumber ?: "",
                    callLogItem.isSearched,
                    remember(onCardClick, callLogItem) {
                        CallLogClickHandler(
                            0,
                            onCardClick, callLogItem
                        )
                    }, currentComposer, 0
                )
            }
            else -> {
                val contact = callLogs[index] as OneContactInfo
                SearchEvent.ContactCard(contact, remember(onCardClick, contact) {
                    CallLogClickHandler(
                        1,
                        onCardClick,
                        contact
                    )
                })
            }
        }
    }
}
