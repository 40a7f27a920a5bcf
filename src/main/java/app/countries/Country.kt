/*
 * One country's dial key, name, ISO code and flag, all nullable.
 */
package app.countries

data class Country(
    val countryKey: String?,
    val countryName: String?,
    val countryIso: String?,
    val countryFlag: Int?
)
