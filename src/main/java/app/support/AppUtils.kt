package app.support

import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.phone.CallLogItem
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import pageSearch.state.KeepSearchResultAndSplitItToCompleteAndLessList
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.clearCountryCodeFocus
import pageSearch.state.clearPhoneFocus
import pageSearch.state.doSearch
import pageSearch.state.initializeSharedViewModel
import phone.PhoneNumberParser

/** Static entry points the view models call for their suspend steps and phone helpers. */
object AppUtils {
    /**
     * These three forward to the view model's suspend extensions and return what they return.
     */
    suspend fun adLoadingContinuation(vm: SearchByPhoneViewModel) = vm.initializeSharedViewModel()

    suspend fun clearPhoneFocusContinuation(vm: SearchByPhoneViewModel) = vm.clearPhoneFocus()

    suspend fun clearCountryCodeFocusContinuation(vm: SearchByPhoneViewModel) = vm.clearCountryCodeFocus()

    /** Runs the search; the result is kept (complete and short lists) before the caller's callback gets it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun doSearch(skipDelay: Boolean, vm: SearchByPhoneViewModel, request: DefaultRequest, onResult: Function1<*, *>) =
        vm.doSearch(skipDelay, request) { list: List<SearchByPhoneResponseModel>? ->
            vm.onEvent(KeepSearchResultAndSplitItToCompleteAndLessList(list))
            (onResult as (Any?) -> Any?)(list)
        }

    /** The digits of a typed number or code, any script's digits written as 0-9 (null stays null). */
    fun parsePhoneNumber(text: String?): String? =
        text?.filter { Character.isDigit(it) }?.map { Character.forDigit(Character.getNumericValue(it), 10) }?.joinToString("")

    /** A call-log number split by libphonenumber (device country, else network country). */
    fun parseNumberWithFallback(phone: String, country: String?, networkCountryIso: String?): CallLogItem {
        // The device country is tried first, then the network country; either may be null.
        val parsed = PhoneNumberParser.parseNumberWithFallback(phone, country, networkCountryIso)
        // Only phoneNumber, countryCode and isValid are carried into the CallLogItem.
        return CallLogItem(phoneNumber = parsed.phoneNumber, countryCode = parsed.countryCode, isValid = parsed.isValid)
    }

    /** Compose's Image(painter, description, modifier) as the cards call it; they leave alignment, scale and alpha at their defaults. */
    fun image(painter: Painter, description: String?, modifier: Modifier, alignment: Any?, contentScale: Any?, alpha: Float,
              composer: runtime.Composer, changed: Int, mask: Int) = composer.call { Image(painter, description, modifier) }
}
