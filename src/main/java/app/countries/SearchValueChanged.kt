/*
 * Event carrying the current search text; empty text restores every country.
 */
package app.countries

data class SearchValueChanged(val text: String) : CountriesState()
