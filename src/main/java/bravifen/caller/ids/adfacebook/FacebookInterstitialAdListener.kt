/*
 * Feeds Facebook interstitial callbacks into the interstitial controller's shared state. Both load
 * and error end loading. An error also drops the held ad and reports the message with the error
 * code. Click, impression and display only set shouldReset. Dismissal clears lastTag and the held
 * ad. The first time isAdReady is false, dismissal also sets it and launches an IO coroutine that
 * posts a confirmation request built from the controller's config.
 */
package bravifen.caller.ids.adfacebook

import androidx.lifecycle.viewModelScope
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import app.ads.FacebookInterstitialAdController as FacebookInterstitialAdViewModel
import app.ads.FacebookInterstitialConfirmCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FacebookInterstitialAdListener(private val viewModel: FacebookInterstitialAdViewModel) :
    InterstitialAdListener {

    override fun onAdClicked(ad: Ad?) {
        viewModel.shouldReset = true
    }

    override fun onError(ad: Ad?, adError: AdError) {
        // Clearing the ad on error leaves the controller holding no failed instance.
        viewModel.isLoading = false
        viewModel.interstitialAd = null
        val errorMessage = "${adError.errorMessage} , code = ${adError.errorCode}"
        viewModel.reportError(message = errorMessage, tag = "onAdFailedToLoad")

    }

    override fun onLoggingImpression(ad: Ad?) {
        viewModel.shouldReset = true
    }

    override fun onAdLoaded(ad: Ad?) {

        viewModel.isLoading = false
    }

    override fun onInterstitialDismissed(ad: Ad?) {
        with(viewModel){
            lastTag = ""
            interstitialAd = null
            try {
                // isAdReady is set before the request is built, so later dismissals, and one where
                // this block threw, send no further confirmation.
                if(!isAdReady){

                    isAdReady = true
                    val configValues = config
                    val req = DefaultRequest(
                        RequestType = "cwia",
                        FirebaseId = configValues.userId,
                        AppId = "3",
                        AppVersionName = configValues.appVersionName,
                        PackageName = configValues.appPackageName
                    )
                    // confirm the watched interstitial only once
                    viewModelScope.launch(Dispatchers.IO, block = FacebookInterstitialConfirmCoroutine(this@with,req))
                }
            }catch (e:Exception){
                reportError("${e.message}", "callConfirmWatchInterstitialAdApi")
            }

        }

    }

    override fun onInterstitialDisplayed(ad: Ad?) {
        viewModel.shouldReset = true
    }
}
