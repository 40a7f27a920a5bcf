package app.utils

/** Format checks of the search form's fields (digits only, after AppUtils.parsePhoneNumber). */
object StringUtils2 {
    /** A calling code: one to three digits. */
    fun isCountryCodeValid(code: String?): Boolean = code != null && code.length in 1..3 && code.all { it in '0'..'9' }

    /** A national number: digits only, at most 15 (E.164). */
    fun isPhoneValid(phone: String?): Boolean = phone != null && phone.length in 1..15 && phone.all { it in '0'..'9' }
}
