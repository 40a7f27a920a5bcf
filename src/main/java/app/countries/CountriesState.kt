package app.countries

/** What the countries screen sends its view model: a picked country or a changed search text. */
sealed class CountriesState

/** The text in the countries search box. */
data class SearchState(val text: String)
