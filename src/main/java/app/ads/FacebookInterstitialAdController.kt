/*
 * Loads one Facebook interstitial ad at a time for a view model. Flags block a second load while
 * one is marked in progress, allow a forced reset, and keep an ad that is already loaded and still
 * valid. The load is built with a listener that receives this controller. Exceptions thrown while
 * loading clear the state and go through reportError, which filters and deduplicates messages
 * before they reach the error handler.
 */
package app.ads

import android.content.Context
import androidx.lifecycle.ViewModel
import splash.SharedViewModel as SplashViewModel
import com.facebook.ads.InterstitialAd
import bravifen.caller.ids.adfacebook.FacebookInterstitialAdListener as FacebookInterstitialLoadListener
import errors.ErrorHandler
import repository.AppRepository

class FacebookInterstitialAdController(
    val repository: AppRepository,
    val config: SplashViewModel,
    val errorLogger: ErrorHandler
) : ViewModel() {

    var interstitialAd: InterstitialAd? = null
    var isAdReady = false
    var isLoading = false
    /**
     * When true, the next loadAd clears this flag and drops the current ad before its other
     * checks.
     */
    var shouldReset = false
    var lastError = ""
    var lastTag = ""

    fun loadAd(context: Context) {
        try {
            if (isLoading) return
            if (shouldReset) {
                shouldReset = false
                interstitialAd = null
            }
            // Loads only while the splash config's busy state is true.
            if (!config.isBusyState.value) return

            val current = interstitialAd
            // A loaded ad that has not been invalidated is kept rather than reloaded; an
            // invalidated one is replaced below.
            if (current != null && current.isAdLoaded && !current.isAdInvalidated) return

            isLoading = true
            interstitialAd = InterstitialAd(context, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID")
            val ad = interstitialAd ?: return
            ad.loadAd(ad.buildLoadAdConfig()
                ?.withAdListener(FacebookInterstitialLoadListener(this))
                ?.build())
        } catch (t: Exception) {
            // Clearing the flag and the ad lets the next call start a fresh load.
            isLoading = false
            interstitialAd = null
            reportError(t.message.toString(), "loadInterstitialAd")
        }
    }

    /**
     * Drops foreground and no-fill messages before the config check, then suppresses a message
     * equal to the last one reported.
     */
    fun reportError(message: String, tag: String) {
        if (message.contains("The ad can not be shown when app is not in foreground", ignoreCase = true)) return
        if (message.contains("No fill", ignoreCase = true)) return
        if (!config.appInitializeData.configuration.allowAdsLogErrors) return
        if (lastError == message) return
        lastError = message
        errorLogger.report(Exception(message), tag, "FacebookInterstitialAdViewModel")
    }
}
