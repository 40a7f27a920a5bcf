package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** A number split into its calling code and national number, and whether it is valid. */
data class ParsedPhone(val phoneNumber: String, val countryCode: String, val isValid: Boolean)

object PhoneNumberParser {
    /**
     * Parses a number as dialled or pasted: international numbers by their own calling code, local
     * ones by the device's country, else the network's.
     */
    fun parseNumberWithFallback(phoneNumber: String, deviceCountryCode: String?, networkCountryCode: String?): ParsedPhone {
        val util = PhoneNumberUtil.getInstance()
        for (region in listOf(deviceCountryCode, networkCountryCode, "ZZ")) {
            try {
                val parsed = util.parse(phoneNumber, (region ?: "ZZ").uppercase())
                if (util.isValidNumber(parsed)) {
                    return ParsedPhone(util.getNationalSignificantNumber(parsed), parsed.countryCode.toString(), true)
                }
            } catch (_: Exception) {
            }
        }
        return ParsedPhone(phoneNumber, "", false)
    }
}
