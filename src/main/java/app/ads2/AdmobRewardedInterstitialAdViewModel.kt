/*
 * Caches one Google Mobile Ads rewarded interstitial and exposes load and show steps that report
 * to a callback as strings. The load step passes this model to AdmobRewardedLoadCallback. The show
 * step installs AdmobRewardedShowCallback on the cached ad and shows it with a RewardCallback that
 * also receives this model. The public flags rewardedAd, loading and shouldReset form the state
 * those callbacks can reach.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import errors.ErrorHandler
import bravifen.caller.ids.admob.AdmobRewardedInterstitialLoadCallback as AdmobRewardedLoadCallback
import bravifen.caller.ids.admob.AdmobRewardedInterstitialShowCallback as AdmobRewardedShowCallback
import splash.SharedViewModel as SplashViewModel
import app.tasks.RewardCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class AdmobRewardedInterstitialAdViewModel(
    val sharedViewModel: SplashViewModel,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    var rewardedAd: RewardedInterstitialAd? = null

    private val adUnitId = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"

    var showing = false

    var loading = false

    var shouldReset = false

    var firstLoad: Boolean = true


    private var showMode = "LOAD_AND_SHOW" // default show mode

    /**
     * Initialized before the init block runs, so the catch in init can call logAdError safely with
     * respect to field order.
     */
    private var lastError: String = ""

    init {
        try {
            showMode = sharedViewModel.appInitializeData.configuration.interstitialAdShowMode
            // An empty configured mode resets to the default; if the configuration read throws,
            // the initializer's default remains.
            if (showMode.isEmpty()) {
                showMode = "LOAD_AND_SHOW" // default show mode
            }
        } catch (e: Exception) {
            logAdError(e.message.toString(), "init")
        }
    }

    /////////////////////////////////////////////////////////////////////This function is for Load Rewarded Interstitial Ad //////////////////////////////////////////////
    fun loadRewardedInterstitialAd(context: Context, onResult: (String) -> Unit) {
        try {
            if (loading) {
                onResult("isBusyLoadingAd")
                return
            }

            // A pending reset clears the cached ad once, forcing a new SDK request below rather
            // than an immediate "onAdLoaded".
            if (shouldReset) {
                shouldReset = false
                rewardedAd = null
            }

            if (sharedViewModel.rateTheAppState.value.not()) {
                onResult("onAdFailedToLoad , Admob not Initialized")
                return
            }

            if (rewardedAd != null) {
                onResult("onAdLoaded")
                return
            }
            // Marked before the SDK call so a second call during loading returns
            // "isBusyLoadingAd"; this method resets it only when an exception is caught.
            loading = true
            val adRequest = AdRequest.Builder().build()

            RewardedInterstitialAd.load(
                context,
                adUnitId,
                adRequest,
                AdmobRewardedLoadCallback(this, onResult)
            )
        } catch (e: Exception) {
            loading = false
            rewardedAd = null
            logAdError(e.message.toString(), "loadRewardedInterstitialAd ...")
            onResult(e.message.toString())
        }
    }

    fun logAdError(error: String, methodName: String) {
        // Skips foreground and no-fill messages, skips everything when configuration disables ad
        // error logging, and drops only a message identical to the previous report, so X, X, Y
        // sends two reports.
        if (!error.contains("The ad can not be shown when app is not in foreground") &&
            !error.contains("No fill") &&
            sharedViewModel.appInitializeData.configuration.allowAdsLogErrors
            && lastError != error
        ) {
            lastError = error
            errorHandler.report(
                Exception(error),
                methodName,
                "AdmobRewardedInterstitialAdViewModel"
            )
        }

    }


    /////////////////////////////////////Show Ad////////////////////////////////////////////////////
    fun showRewardedInterstitialAd(
        context: Context,
        activity: Activity?,
        placement: String,
        onResult: (String) -> Unit
    ) {
        try {

            // Without a cached ad it kicks off a load with an empty callback and tells the caller
            // immediately that nothing is ready.
            if (rewardedAd == null) {
                loadRewardedInterstitialAd(context) {}
                onResult("there is no ad loaded yet")
                return
            }

            rewardedAd?.fullScreenContentCallback = AdmobRewardedShowCallback(
                this,
                placement,
                onResult,
            )
            activity?.let {
                // Runs only when activity is non-null; otherwise the show callback stays installed
                // and onResult is not called from here.
                rewardedAd!!.show(activity, RewardCallback(this, 15))
            }

        } catch (e: Exception) {
            // Any failure while showing clears the loading flag and the cached ad, so the next
            // load call starts a fresh request.
            logAdError(e.message.toString(), "showRewardedInterstitialAd ?!!? ")
            loading = false
            rewardedAd = null
            onResult("exception , load another ad")
        }
    }
}
