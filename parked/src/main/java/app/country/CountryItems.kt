package app.country

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.countries.CountriesViewModel
import bravifen.caller.ids.R

/** The countries list of CountrySelectionScreen: one card per country (flag, name, ISO code); a tap picks it. */
fun LazyListScope.countryItems(
    viewModel: CountriesViewModel?,
    keyboardController: SoftwareKeyboardController?,
    navController: NavController,
) {
    items(viewModel?.allCountries ?: emptyList()) { country ->
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp)
                .clickable(onClick = LanguageSelectAction(keyboardController, viewModel, country, navController, 0)),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.bg_body)),
        ) {
            Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(country.countryFlag!!), "", Modifier.size(39.dp))
                Spacer(Modifier.width(12.dp))
                val color = colorResource(R.color.text_on_bg_body_tertiary)
                Text(country.countryName ?: "", Modifier.weight(1f), color, style = MaterialTheme.typography.bodyMedium)
                Text(country.countryIso ?: "", Modifier.width(50.dp).padding(end = 4.dp), color,
                    textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
