/*
 * Bridges Facebook Audience Network banner callbacks into the banner controller it is given. An
 * error is passed to the controller's error log. A load sends a confirmation request at most once
 * per controller, on an IO coroutine, built from the controller's config. Every load then raises
 * the controller's loading state. Clicks and impressions are ignored.
 */
package bravifen.caller.ids.adfacebook

import androidx.lifecycle.viewModelScope
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import app.ads.FacebookBannerConfirmCoroutine
import app.ads.FacebookBannerAdController as FacebookBannerViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FacebookBannerAdListener(private val  viewModel: FacebookBannerViewModel):AdListener {
    override fun onError(ad: Ad?, adError: AdError) {
        viewModel.logError(adError.errorMessage, "onAdFailedToLoad")
    }

    override fun onAdLoaded(ad: Ad?) {

        // confirm the watched banner only once
        with(viewModel) {
            // isVisible is the once-only guard and is set before the request is built, so neither
            // later loads nor a load whose try block threw will send another confirmation.
            if (!isVisible) {
                isVisible = true
                try {
                    val configValues = config
                    val confirm = DefaultRequest(
                        RequestType = "cwba",
                        FirebaseId = configValues.userId,
                        AppId = "3",
                        AppVersionName = configValues.appVersionName,
                        PackageName = configValues.appPackageName
                    )
                    viewModelScope.launch(Dispatchers.IO, block = FacebookBannerConfirmCoroutine(viewModel = viewModel, request = confirm))

                } catch (e: Exception) {
                    logError("${e.message}", "callConfirmWatchAdApi")
                }
            }
        }

        // Runs on every load, including repeats and loads where the confirmation failed.
        viewModel.loadingState.value = true
    }

    override fun onAdClicked(ad: Ad?) {

    }

    override fun onLoggingImpression(ad: Ad?) {

    }


}
