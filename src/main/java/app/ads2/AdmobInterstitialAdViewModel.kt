/*
 * Keeps one Google Mobile Ads interstitial cached for reuse and reports each load and show step to
 * a callback as a string. loadInterstitialAd checks the busy flag, the reset request and the
 * shared init gate before calling the SDK with AdmobInterstitialLoadCallback, which receives this
 * model. showInterstitialAd installs AdmobInterstitialShowCallback on the cached ad before showing
 * it. Errors from every step go through logAdError.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import errors.ErrorHandler
import bravifen.caller.ids.admob.AdmobInterstitialLoadCallback
import bravifen.caller.ids.admob.AdmobInterstitialShowCallback
import repository.AppRepository
import splash.SharedViewModel as SplashViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdmobInterstitialAdViewModel(
    application: Application,
    val sharedViewModel: SplashViewModel,
    val appRepository: AppRepository,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    var interstitialAd: InterstitialAd? = null

    private val adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"

    var showing = false

    var loading = false

    var shouldReset = false

    /**
     * Declared above the init block, so it already holds a value when init's catch calls
     * logAdError.
     */
    private var lastError: String = ""

    var showMode = "LOAD_AND_SHOW" // default show mode

    init {
        try {

            showMode = sharedViewModel.appInitializeData.configuration.interstitialAdShowMode
            // A blank configured mode falls back to the default; if reading the configuration
            // throws, the default from the field initializer stays.
            if (showMode.isEmpty()) {
                showMode = "LOAD_AND_SHOW" // default show mode
            }
        } catch (e: Exception) {
            logAdError(e.message.toString(), "init")
        }
    }

    /////////////////////////////////////////////////////////////////////This function is for Load Interstitial Ad //////////////////////////////////////////////
    fun loadInterstitialAd(context: Context, onResult: (String) -> Unit) {
        try {
            if (loading) {
                onResult("isBusyLoadingAd")
                return
            }

            // shouldReset drops the cached ad once, so the check below requests a fresh ad instead
            // of answering "onAdLoaded".
            if (shouldReset) {
                shouldReset = false
                interstitialAd = null
            }

            if (sharedViewModel.rateTheAppState.value.not()) {
                onResult("onAdFailedToLoad , Admob not Initialized")
                return
            }

            if (interstitialAd != null) {
                onResult("onAdLoaded")
                return
            }
            // Set before the request so that overlapping calls get "isBusyLoadingAd"; this method
            // clears it again only in its catch block.
            loading = true
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                context,
                adUnitId,
                adRequest,
                AdmobInterstitialLoadCallback(this, onResult)
            )
        } catch (e: Exception) {
            loading = false
            interstitialAd = null
            logAdError(e.message.toString(), "loadInterstitialAd ...")
            onResult(e.message.toString())
        }
    }

    fun logAdError(error: String, methodName: String) {
        // Reports only if the message lacks both ignored phrases, logging is enabled in
        // configuration and the message differs from the last one reported; errors A, A, B produce
        // two reports, because only back-to-back repeats are skipped.
        if (!error.contains("The ad can not be shown when app is not in foreground") &&
            !error.contains("No fill") &&
            sharedViewModel.appInitializeData.configuration.allowAdsLogErrors
            && lastError != error
        ) {
            lastError = error
            errorHandler.report(
                Exception(error),
                methodName,
                "AdmobInterstitialAdViewModel"
            )
        }
    }

    /////////////////////////////////////Show Ad////////////////////////////////////////////////////
    fun showInterstitialAd(
        context: Context,
        activity: Activity?,
        placement: String,
        onResult: (String) -> Unit
    ) {
        try {

            // With no cached ad it starts a load whose result is dropped and answers the caller at
            // once, so the caller has to try again later.
            if (interstitialAd == null) {
                loadInterstitialAd(context) {}
                onResult("there is no ad loaded yet")
                return
            }

            interstitialAd?.fullScreenContentCallback = AdmobInterstitialShowCallback(
                this,
                placement,
                onResult
            )
            // With a null activity the show callback is installed, but nothing is shown and this
            // method does not call onResult.
            activity?.let {
                interstitialAd!!.show(activity)
            }
        } catch (e: Exception) {
            logAdError(e.message.toString(), "showInterstitialAd ?!!? ")
            loading = false
            interstitialAd = null
            onResult("exception , load another ad")
        }
    }
}
