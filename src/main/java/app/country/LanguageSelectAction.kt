/*
 * A single callback type whose behavior is picked by kind, with its four untyped slots cast
 * differently in each branch. Kind 0 hides the keyboard and sends a country selection to
 * CountriesViewModel. Any other kind applies a language choice in the language view model's scope,
 * and logs an Exception rather than letting it escape.
 */
package app.country

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.countries.CountriesViewModel
import app.countries.Country as CountryEntry
import app.countries.OnCardClick as SelectCountry
import app.language.LanguageOption
import app.language.LanguageViewModel
import kotlinx.coroutines.launch

/**
 * Callers must put values of the types cast in the chosen branch into these slots, or invoke
 * throws ClassCastException.
 */
class LanguageSelectAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The keyboard controller may be null, in which case hiding is skipped.
                val keyboardController = first as SoftwareKeyboardController?
                keyboardController?.hide()
                val viewModel = second as CountriesViewModel
                val country = third as CountryEntry
                // Cast as nullable, but it must be non-null because it is asserted when the event
                // is built.
                val navController = fourth as NavController?
                viewModel.handleEvent(SelectCountry(country, navController!!))
            }
            else -> {
                val viewModel = first as LanguageViewModel
                val languageObject = second as LanguageOption
                val context = third as Context
                val activity = fourth as Activity
                // Because the work is launched in viewModelScope, applyLanguage is cancelled if
                // the view model is cleared.
                viewModel.viewModelScope.launch {
                    try {
                        viewModel.applyLanguage(languageObject, context, activity)
                    } catch (e: Exception) {
                        viewModel.logger.logError(e, "onEvent", "LanguageViewModel")
                    }
                }
            }
        }
    }
}
