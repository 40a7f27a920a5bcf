package deeplink

import prefs.CountryPrefs

/** The number MainActivity was opened with from the caller popup, waiting for the search screen. */
object PendingDeepLink {
    var hasPending: Boolean
        get() = CountryPrefs.isReAddNumberFromMainActivity
        set(value) { CountryPrefs.isReAddNumberFromMainActivity = value }
    val phoneNumber: String get() = CountryPrefs.phoneNumberFromMainActivityFloating
    val countryCode: String get() = CountryPrefs.countryCodeFromMainActivityFloating
}
