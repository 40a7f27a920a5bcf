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
import androidx.compose.runtime.Composable
import app.countries.CountriesViewModel
import app.countries.Country
import app.language.LanguageOption
import app.settings.ui.SearchActionHandler
import bravifen.caller.ids.R

/** The countries list of CountrySelectionScreen: the first commit's SearchActionHandler variant 2 (its rows are ResultItemContent variant 2). */
fun LazyListScope.countryItems(
    viewModel: CountriesViewModel?,
    keyboardController: SoftwareKeyboardController?,
    navController: NavController,
) {
    SearchActionHandler(viewModel, keyboardController, navController, 2)(G.g_2(this))
}

// TEMP bridge: owner wA replaces it (B0.d_2.b, the country row: flag, name, ISO code; a tap picks it)
@Composable
fun CountryRow(country: Country, onClick: () -> Unit) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp)
                .clickable(onClick = onClick),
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

// TEMP bridge: owner wA replaces it (B0.d_2.c, the language row)
@Composable
fun LanguageRow(option: LanguageOption, onClick: () -> Unit) =
    Text(option.name, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(20.dp), style = MaterialTheme.typography.titleMedium)
