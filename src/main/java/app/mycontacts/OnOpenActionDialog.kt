/*
 * Event asking the contacts screen to open the action dialog for one contact.
 */
package app.mycontacts

import app.base.CoroutineResults
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo

data class OnOpenActionDialog(val oneContact: OneContactInfo):CoroutineResults()
