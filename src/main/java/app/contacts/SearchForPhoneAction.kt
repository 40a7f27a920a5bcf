/*
 * Event carrying a call-log item and the NavController that ContactsViewModel uses to open the
 * search page for it.
 */
package app.contacts

import app.events.UiEvent
import androidx.navigation.NavController
import app.phone.CallLogItem

data class SearchForPhoneAction(
    val cleanPhone: CallLogItem,
    val navController: NavController
) : UiEvent() {
    override fun toString(): String {
        return "ActionDialogOnClickSearchForPhone(cleanPhone=$cleanPhone, navController=$navController)"
    }
}
