/*
 * Provides single-argument callbacks whose behaviour is chosen by variant. Variants 0, 2 and 3
 * cast the argument to G.g_2 and call its l with three things: a list size, an ItemContentType
 * over that list, and a ResultItemContent wrapped by g0.c_2. The matching ResultItemContent branch
 * then renders each item, and variant 2 also adds ListFooter.content. Variant 1 calls a() on the
 * keyboard controller when one is present, then passes the text to onSubmit. Variants 5 and 6
 * forward a String message to a handler, and reload an interstitial or rewarded interstitial ad
 * when the "load another ad" check passes.
 */
package app.settings.ui

import K0.d1
import K0.w0_2
import K0.a

import app.profilemenu.ActionFunction as AdCallback
import app.ui.handlers.ResultCallbackFunction as AdEventHandler

import app.ads2.AdmobRewardedInterstitialAdViewModel as AdsLoader
import app.ads2.AdmobInterstitialAdViewModel as AdsManager

import app.ui.handlers.ResultCallbackFunction as AdStatusHandler

import android.app.Activity
import android.content.Context

import app.countries.CountriesViewModel as CountriesModel

import torvoNor.CallLogIndexProvider as ItemContentType

import androidx.navigation.NavController

import app.language.LanguageViewModel

import app.search.ListFooter

import i0.q_2

// One callback class whose body is picked by variant; first, second and third hold the captured values.
class SearchActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Reorders its arguments to first = keyboardController, second = text and third = onSubmit,
     * and fixes variant 1, which is the layout branch 1 reads.
     */
    constructor(keyboardController: d1?, onSubmit: (Any?) -> Any?, text: String?) :
        this(keyboardController, text, onSubmit, 1)

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                // phoneList serves as the item source, its size as the count, and again as the
                // captured phone list, through the four-argument ResultItemContent constructor
                // that fixes variant 0.
                val phoneList = first as List<*>
                val dismiss = second as (() -> Any?)?
                val select = third as ((Any?) -> Any?)?
                val scope = o as G.g_2
                val size = phoneList.size
                // The first ItemContentType argument is 1 here, 4 for countries and 5 for
                // languages.
                val contentType = ItemContentType(1, phoneList)
                val itemContent = ResultItemContent(phoneList, dismiss, select, phoneList)
                // All three list-building variants pass a null second argument and the same g0.c_2
                // key value.
                scope.l(size, null, contentType, g0.c_2(-632812321, itemContent, true))
                Unit
            }
            1 -> {
                val keyboardController = first as d1?
                val onSubmit = third as (Any?) -> Any?
                val text = second as String?
                if (keyboardController != null) {
                    (keyboardController as w0_2).a()
                }
                // Runs after the keyboard controller's a(), which is called only for a non-null
                // controller that also passes the w0_2 cast.
                onSubmit(text)
                Unit
            }
            2 -> {
                val countriesModel = first as CountriesModel?
                val keyboardController = second as d1?
                val navController = third as NavController?
                val scope = o as G.g_2
                // With a null countriesModel no country items are added, but the footer below is
                // still appended.
                if (countriesModel != null) {
                    val countryList = countriesModel.allCountries
                    val size = countryList.size
                    val contentType = ItemContentType(4, countryList)
                    val itemContent = ResultItemContent(countryList, keyboardController, countriesModel, navController, 2)
                    scope.l(size, null, contentType, g0.c_2(-632812321, itemContent, true))
                }
                G.g_2.k(scope, ListFooter.content)
                Unit
            }
            3 -> {
                val languageViewModel = first as LanguageViewModel?
                val context = second as Context?
                val activity = third as Activity?
                val scope = o as G.g_2
                // With no language view model nothing is added to the scope, so the list gets no
                // language rows.
                if (languageViewModel != null) {
                    val languages = languageViewModel.languages
                    val size = languages.size
                    val contentType = ItemContentType(5, languages)
                    // Variant 3 has no branch of its own in ResultItemContent, so its else branch
                    // handles these as LanguageOption items.
                    val itemContent = ResultItemContent(languages, languageViewModel, context, activity, 3)
                    scope.l(size, null, contentType, g0.c_2(-632812321, itemContent, true))
                }
                Unit
            }
            4 -> {
                // SubmissionViewModel, SubmissionRequest and SubmitTask are not part of this app; nothing builds variant 4.
                TODO("variant 4")
            }
            5 -> {
                val callBack = first as AdStatusHandler
                val adsManager = second as AdsManager?
                val context = third as Context?
                val message = o as String
                // The handler receives every message before the reload check, including the
                // messages that trigger a reload.
                callBack.invoke(message)
                if (r9.g_2.U(message, "load another ad", false)) {
                    // adsManager and context must be non-null whenever the check passes, since
                    // both are forced with !!; the load result goes to AdCallback(21).
                    adsManager!!.loadInterstitialAd(context!!) { AdCallback(21)(it) }
                }
                Unit
            }
            6 -> {
                val callBack = first as AdEventHandler
                val adsLoader = second as AdsLoader?
                val context = third as Context?
                val message = o as String
                callBack.invoke(message)
                if (r9.g_2.U(message, "load another ad", false)) {
                    // Same flow as variant 5 but with the rewarded interstitial loader, and
                    // AdCallback(25) receives the load result.
                    adsLoader!!.loadRewardedInterstitialAd(context!!) { AdCallback(25)(it) }
                }
                Unit
            }
            7 -> {
                // AdsViewModel and LoadAdsCoroutine are not part of this app; nothing builds variant 7.
                TODO("variant 7")
            }
            else -> {
                val entries = first as q_2<Any?>
                val entry = second as m2.j_2?
                val editor = third as n2.q_2?
                entries.add(entry)
                // The entry is appended to entries before the call that receives both, so that
                // call already sees the new entry in the list.
                // navigation-compose's back-stack bookkeeping lambda (h0.f_2) is not part of this app.
                TODO("variant ${variant}")
            }
        }
    }
}
