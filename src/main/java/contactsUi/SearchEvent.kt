package contactsUi

import androidx.compose.runtime.Composable
import app.contacts.ui.ContactCard as Card
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo

/** The contact card as the call-log list's contacts variant calls it. */
object SearchEvent {
    @Composable
    fun ContactCard(contact: OneContactInfo, onClick: () -> Unit) = Card(contact) { onClick() }
}
