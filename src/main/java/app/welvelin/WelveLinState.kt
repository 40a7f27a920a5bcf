/*
 * Screen state: error text, on/off status, number, code, cancel flag.
 */
package app.welvelin

data class WelveLinState(
    val errorMessage: String?,
    val welveLinStatus: Boolean,
    val phoneNumber: String?,
    val countryCode: String?,
    val cancelWorkerCalled: Boolean
)
