/*
 * Immutable snapshot of the contacts screen, replaced through copy by MyContactsViewModel, where
 * every flag starts non-null.
 */
package app.mycontacts

import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo

data class MyContactsState(
    val isContactsPermissionGranted: Boolean?,
    val confirmUpContactMsg: Boolean?,
    val searchText: String? ,
    val screenIsEnabled: Boolean?,
    val showContactActionDialog: Boolean,
    val phonesList: List<PhoneInfo>,
    val showConfirmPermissionRequestDialog: Boolean
)
