/*
 * Runs a search with the entered number and then sets up a banner ad, and the two steps are
 * independent of each other. When phone and country are both non-empty, they are copied into the
 * view model's form state. Submission then follows only if all four ad-related view models are
 * present. Next, if a banner store is given, one inline adaptive AdMob banner is created and
 * loaded, but only when rateTheAppState is true and the store holds no AdView yet. Load failures
 * are filtered, de-duplicated against the last error, and reported from a coroutine on
 * Dispatchers.IO.
 */
package app.search

import androidx.compose.runtime.MutableState
import android.app.Activity
import android.content.Context
import app.ads.FacebookInterstitialAdController
import app.ads2.BannerLoadErrorReporter as BannerAdLoadCoroutine
import app.ads2.BannerAdStore
import app.ads2.AdmobInterstitialAdViewModel as InterstitialAdViewModel
import app.ads2.AdmobRewardedInterstitialAdViewModel as RewardedInterstitialAdViewModel
import splash.SharedViewModel as SplashViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import bravifen.caller.ids.admob.AdmobInlineBannerAdListener
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.SearchState

suspend fun LoadBannerAdCoroutine(
    phoneNumber: String?,
    countryCode: String?,
    viewModel: SearchByPhoneViewModel?,
    interstitialAdViewModel: InterstitialAdViewModel?,
    rewardedAdViewModel: RewardedInterstitialAdViewModel?,
    facebookAdsViewModel: FacebookInterstitialAdController?,
    splashViewModel: SplashViewModel,
    context: Context,
    activity: Activity,
    bannerState: BannerAdStore?
) {
    if (!phoneNumber.isNullOrEmpty() &&
        !countryCode.isNullOrEmpty()
    ) {
        if (viewModel != null) {
            val formState: MutableState<SearchState> = viewModel.formState
            // Only the two entered values change; the rest of the state is kept
            formState.value = formState.value.copy(
                phoneNumber = phoneNumber,
                countryCode = countryCode,
            )
        }
        // If any one of these is missing, submission is skipped, but the form state above has
        // already been updated.
        if (viewModel != null && interstitialAdViewModel != null && rewardedAdViewModel != null && facebookAdsViewModel != null) {
            validateAndSubmit(
                viewModel,
                splashViewModel, interstitialAdViewModel, rewardedAdViewModel, facebookAdsViewModel, context, activity
            )
        }
    }
    // With no banner store, the function ends after the search step.
    if (bannerState==null) return
    val sharedViewModel = bannerState.sharedViewModel
    try {
        // Checking adView keeps each store to one banner. The view is stored before loadAd, so a
        // later call creates no second one while loading is under way.
        if (sharedViewModel.rateTheAppState.value && bannerState.adView == null) {
            val adView = AdView(context)
            // The width comes from screenWidthDp of the current configuration, so the height
            // depends on the orientation at the time of this call.
            val currentOrientationInlineAdaptiveBannerAdSize =
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                    context,
                    context.resources.configuration.screenWidthDp
                )
            adView.setAdSize(currentOrientationInlineAdaptiveBannerAdSize)
            adView.setAdUnitId(bannerState.adUnitId)
            adView.adListener = AdmobInlineBannerAdListener(bannerState)
            bannerState.adView = adView
            adView.loadAd(AdRequest.Builder().build())
        }
    } catch (e: Exception) {
        // A null exception message becomes the text "null".
        val message = e.message.toString()
        // No report is made when r9.g_2.U matches the foreground or "No fill" texts, when the
        // configuration disallows ad log errors, or when the message equals lastError.
        if (!r9.g_2.U(
                message,
                "The ad can not be shown when app is not in foreground",
                false
            ) && !r9.g_2.U(message, "No fill", false)
            && sharedViewModel.configRepository.configuration.allowAdsLogErrors
            && bannerState.lastError != message
        ) {
            // lastError is recorded before launching, so the same message raised twice in a row is
            // reported once. For example, two identical failures produce one report.
            bannerState.lastError = message
            t9.G_2.z(
                d2.L_2.g(bannerState),
                kotlinx.coroutines.Dispatchers.IO,
                null,
                BannerAdLoadCoroutine(bannerState, message, null),
                2
            )
        }
    }
}
