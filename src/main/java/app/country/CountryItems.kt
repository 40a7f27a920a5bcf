package app.country

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import app.countries.CountriesViewModel

/** The countries list of CountrySelectionScreen: one country row each (B0.d_2.b, CardContent kind 2); a tap picks it. */
fun LazyListScope.countryItems(
    viewModel: CountriesViewModel?,
    keyboardController: SoftwareKeyboardController?,
    navController: NavController,
) {
    items(viewModel?.allCountries ?: emptyList()) { country ->
        B0.d_2.b(country, LanguageSelectAction(keyboardController, viewModel, country, navController, 0), Y.p_2(currentComposer), 0)
    }
}
