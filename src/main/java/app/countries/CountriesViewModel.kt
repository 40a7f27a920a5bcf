/*
 * Keeps a Compose-observable list of countries, filled from buildCountries when the view model is
 * created and exposed through allCountries. handleEvent takes two events. A card click stores the
 * chosen country through the splash view model and datastore, then navigates to "SplashView". A
 * search change records the text in searchState and replaces the list's contents with a filtered
 * rebuild. Failures are passed to funError, tagged by the method name.
 */
package app.countries

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorHandler
import app.prefs.AppDatastore
import splash.SharedViewModel as SplashViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import app.countries.CountryData.buildCountries

class CountriesViewModel(
    application: Application,
    private val sharedViewModel: SplashViewModel,
    private val appDatastore: AppDatastore,
    private val funError: ErrorHandler
) : ViewModel() {

    /**
     * Filled once on construction; if building fails, the error is reported with the "init" tag
     * and the list stays empty.
     */
    private val countries = mutableStateListOf<Country>().apply {
        try {
            if (isEmpty()) addAll(buildCountries())
        } catch (e: Exception) {
            funError.reportError(e, "init", "CountriesViewModel")
        }
    }
    val searchState = mutableStateOf(SearchState(""))

    /**
     * Same instance as countries, not a copy, so the UI sees every in-place change made by
     * filterCountries.
     */
    val allCountries = countries


    fun handleEvent(event: CountriesState){
        try {
            when (event) {
                is OnCardClick -> {
                    // Navigation runs only after saveCountryInfo returns inside this coroutine.
                    viewModelScope.launch {
                        sharedViewModel.saveCountryInfo(
                            appDatastore,
                            event.item.countryName!!,
                            event.item.countryFlag!!,
                            event.item.countryKey!!,
                            event.item.countryIso!!
                        )
                        try {
                            event.navController.navigate("SplashView") {
                                // Popping up to 0 inclusively clears the whole back stack, so Back
                                // cannot return to the country list.
                                popUpTo(0) { inclusive = true }
                            }
                        } catch (e: Exception) {
                            funError.reportError(e, "navigate", "CountriesViewModel")
                        }

                    }
                }
                is SearchValueChanged -> {
                    filterCountries(event)
                }
            }

        } catch (e: Exception) {
            funError.reportError(e, "onEvent", "CountriesViewModel")

        }
    }


    fun filterCountries(event: SearchValueChanged) {
        // copy keeps any other SearchState fields and only replaces text.
        searchState.value = searchState.value.copy(text = event.text)
        if (event.text.isEmpty()) {
            // Reset to full list if the search box is empty
            countries.clear()
            countries.addAll(buildCountries())
        } else {


            // Always filters a fresh full list rather than the current one, so deleting characters
            // widens the results again. A null key or name throws here before the list is touched,
            // and handleEvent reports it.
            val filteredList = buildCountries().filter { country ->
                try {
                    // Check if the text can be converted to an integer
                    event.text.toInt()
                    // Digit-only text matches by key prefix, e.g. "4" matches "44"; "-4" also
                    // parses as an integer. A typed "+" before the code is not part of the key.
                    country.countryKey!!.startsWith(event.text.removePrefix("+"))
                } catch (e: NumberFormatException) {
                    // If conversion fails, perform case-insensitive string matching
                    country.countryName!!.lowercase(Locale.ROOT)
                        .contains(event.text.lowercase(Locale.ROOT))
                }

            }
            // Contents are replaced in place rather than reassigning the list, which keeps
            // allCountries pointing at the observed list.
            countries.clear()
            countries.addAll(filteredList)
        }


    }
}
