/*
 * Event carrying the tapped country and the NavController used for navigation.
 */
package app.countries

import androidx.navigation.NavController

data class OnCardClick(val item: Country, val navController: NavController) : CountriesState()
