/*
 * Event sent when the user confirms deleting a contact's name; it carries the contact fields for
 * the DeleteName request.
 */
package contact.delete.vm

import androidx.navigation.NavController
import events.SearchEvent

data class BtnDeleteNameClicked(
    val navController: NavController,
    val contactId: String,
    val contactAppId: String,
    val contactPhoneNo: String,
    val contactCountryCode: String,
    val contactName: String
) : SearchEvent()
