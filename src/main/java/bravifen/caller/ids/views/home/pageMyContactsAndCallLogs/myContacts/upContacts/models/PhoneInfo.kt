/*
 * Mutable phone entry keeping the raw number beside a cleaned form; isValid starts false.
 */
package bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models

data class PhoneInfo(
    var dbContactId: String? = null,
    var number: String? = null,
    var cleanPhone: String? = null,
    var countryCode: String? = null,
    var isValid: Boolean = false,
)
