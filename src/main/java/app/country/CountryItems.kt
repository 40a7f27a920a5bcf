package app.country

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import app.countries.CountriesViewModel
import app.settings.ui.SearchActionHandler

/** The countries list of CountrySelectionScreen: SearchActionHandler variant 2 (its rows are ResultItemContent variant 2, B0.d_2.b). */
fun LazyListScope.countryItems(
    viewModel: CountriesViewModel?,
    keyboardController: SoftwareKeyboardController?,
    navController: NavController,
) {
    // The handler adds the rows to this list scope. A null view model is passed on as it is.
    SearchActionHandler(viewModel, keyboardController, navController, 2)(G.g_2(this))
}
