/*
 * Mutable contact record whose phone list defaults to empty rather than null, while every other
 * field starts unset or false.
 */
package bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models

data class OneContactInfo(
    var contactId: String? = null,
    var displayName: String? = null,
    var phonesList: List<PhoneInfo> = emptyList(),
    var hasPhoneNumber: Int? = null,
    var isVisited: Boolean = false,
)
