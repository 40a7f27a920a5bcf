package app.phone

/** A number from the call log split into calling code and national number; isSearched marks a tapped one. */
data class CallLogItem(
    val name: String? = null,
    val phoneNumber: String?,
    var countryCode: String?,
    val isValid: Boolean,
    var isSearched: Boolean = false
)
