/*
 * In mode 0, takes a finished phone search result list and decides whether to publish it at once,
 * divert it into the rewarded-ad flow, or show an interstitial from one of two ad sources before
 * the results reach SearchByPhoneViewModel. The seven constructor values are cast in a fixed
 * order: rewarded view model, Context, search view model, optional splash view model, interstitial
 * view model, Activity and Facebook controller. Callers must pass them in that order. The splash
 * view model's rateTheAppState and isBusyState flags, checked in that order, select the ad path.
 * Any other mode does nothing and returns Unit.
 */
package app.search

import android.app.Activity
import android.content.Context
import app.ads.FacebookInterstitialAdController
import app.ads2.AdCompletionHandler
import app.ads2.AdmobInterstitialAdViewModel as InterstitialAdViewModel
import app.ads2.AdmobRewardedInterstitialAdViewModel as RewardedInterstitialAdViewModel
import app.profilemenu.ActionFunction
import app.settings.ui.SearchActionHandler
import splash.SharedViewModel as SplashViewModel
import app.ui.handlers.CaptureFunction
import app.ui.handlers.ResultCallbackFunction
import pageSearch.state.KeepSearchResultAndSplitItToCompleteAndLessList as KeepSearchResults
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.NavigationEvent.AddOptInDialogValueClick as SwitchEvent

class InterstitialShowAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                val rewardedAdViewModel = first as RewardedInterstitialAdViewModel
                val context = second as Context
                val searchByPhoneViewModel = third as SearchByPhoneViewModel
                val splashViewModel = fourth as SplashViewModel?
                val adsViewModel = fifth as InterstitialAdViewModel
                val activity = sixth as Activity
                val facebookAdsViewModel = seventh as FacebookInterstitialAdController
                val list = argument as List<Nothing>?
                if (list != null) {
                    // Lists of fewer than three results skip all ad handling; for example, two
                    // results are published at once.
                    if (list.size < 3) {
                        searchByPhoneViewModel.updateResults(list)
                    } else {
                        // On firstLoad with a loaded rewarded ad, only lists of 20 or more are
                        // diverted: they are kept and the opt-in dialog event is raised instead of
                        // publishing. For example, 25 results return here while 10 continue to the
                        // interstitial checks below. With no rewarded ad loaded, a load starts and
                        // execution still continues.
                        if (rewardedAdViewModel.firstLoad) {
                            if(rewardedAdViewModel.rewardedAd != null){
                                if(list.size >= 20){
                                    searchByPhoneViewModel.onEvent(KeepSearchResults(list))
                                    searchByPhoneViewModel.onEvent(SwitchEvent(true))
                                    return Unit
                                }
                            }else{
                                rewardedAdViewModel.loadRewardedInterstitialAd(context) { ActionFunction(23)(it) }
                            }
                        }
                        // A null splash view model makes both flags read as false, so the list is
                        // published directly in the final else.
                        val rateUsOrIsBusy = splashViewModel?.rateTheAppState?.value?:false
                        if (rateUsOrIsBusy) {
                            val inputPhoneNumber =
                                (searchByPhoneViewModel.formState.value).phoneNumber ?: ""
                            val onResult = ResultCallbackFunction(3, searchByPhoneViewModel, list)
                            val showMode = adsViewModel.showMode
                            try {
                                // Searching again for the same non-empty number held in
                                // pendingTitle skips the ad and passes a message straight to
                                // onResult.
                                if (inputPhoneNumber.isNotEmpty() && adsViewModel.sharedViewModel.pendingTitle == inputPhoneNumber) {
                                    onResult.invoke("do not show ad because user searched for same value")
                                } else if (showMode.equals("LOAD_THEN_SHOW", ignoreCase = true)) {
                                    adsViewModel.showInterstitialAd(
                                        context,
                                        activity,
                                        inputPhoneNumber,
                                        { SearchActionHandler(onResult, adsViewModel, context, 5)(it) }
                                    )
                                } else if (showMode.equals("LOAD_AND_SHOW", ignoreCase = true)) {
                                    // onLoadFailed wraps onResult and is both handed to
                                    // AdCompletionHandler and called directly when
                                    // loadInterstitialAd throws, so a load error is logged as
                                    // "loadAndShow" rather than by the outer catch.
                                    val onLoadFailed = CaptureFunction(onResult, 5)
                                    try {
                                        adsViewModel.loadInterstitialAd(
                                            context,
                                            AdCompletionHandler(adsViewModel, context, activity, inputPhoneNumber, onLoadFailed, 0)
                                        )
                                    } catch (e: Exception) {
                                        adsViewModel.logAdError(e.message.toString(), "loadAndShow")
                                        onLoadFailed.invoke(e.message.toString())
                                    }
                                }
                            } catch (e: Exception) {
                                // Any other failure while deciding or showing is logged and still
                                // forwarded to onResult with the exception message.
                                adsViewModel.logAdError(e.message.toString(), "showInterstitialAdBasedOnMode")
                                onResult.invoke(e.message.toString())
                            }
                        } else {
                            if (splashViewModel?.isBusyState?.value?:false) {
                                val inputPhoneNumber = (searchByPhoneViewModel.formState.value.phoneNumber) ?: ""
                                try {
                                    // The Facebook path stores the shown number in lastTag, so
                                    // repeating a search for that number publishes results without
                                    // an ad.
                                    if (inputPhoneNumber.isNotEmpty() && facebookAdsViewModel.lastTag==inputPhoneNumber) {
                                        // Skip showing ad if tag hasn't changed
                                        searchByPhoneViewModel.updateResults(list)
                                    }
                                    else {
                                        // An ad is shown only when loaded and not invalidated;
                                        // otherwise a new load starts, and in both cases the
                                        // results are published right away.
                                        if (  facebookAdsViewModel.interstitialAd?.isAdLoaded == true &&  facebookAdsViewModel.interstitialAd?.isAdInvalidated == false) {
                                            facebookAdsViewModel.interstitialAd?.show()
                                            facebookAdsViewModel.lastTag = inputPhoneNumber
                                            searchByPhoneViewModel.updateResults(list)
                                        } else {
                                            facebookAdsViewModel.loadAd(context)
                                            searchByPhoneViewModel.updateResults(list)
                                        }
                                    }
                                } catch (e: Exception) {
                                    facebookAdsViewModel.reportError(e.message.toString(), "showInterstitialAd")
                                    e.message
                                    // After an error the controller's loading flag and ad
                                    // reference are cleared, so the next call sees no loaded ad,
                                    // and the results are published anyway.
                                    facebookAdsViewModel.isLoading = false
                                    facebookAdsViewModel.interstitialAd = null
                                    searchByPhoneViewModel.updateResults(list)
                                }
                            } else {
                                searchByPhoneViewModel.updateResults(list)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
