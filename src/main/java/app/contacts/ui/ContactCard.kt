package app.contacts.ui

import androidx.compose.runtime.Composable
import app.ui.cards.CardRow
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo

/** One contact row (CardContent kind 0: the visited stripe and the name); a tap passes the contact id on. */
@Composable
fun ContactCard(contact: OneContactInfo, onCardClick: (String) -> Unit) = CardRow(contact, 0) { onCardClick(contact.contactId ?: "") }
