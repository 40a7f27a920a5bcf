/*
 * Handles AdMob full-screen events for a shown interstitial tied to a placement string.
 * Impression, display and click only set shouldReset. A failure to show sets shouldReset, drops
 * the ad and logs the error. Dismissal stores the placement as sharedViewModel.pendingTitle, drops
 * the ad and sends a confirmation request once. Both end paths finish with onResult so the caller
 * can load a replacement.
 */
package bravifen.caller.ids.admob

import app.ads2.AdmobInterstitialAdViewModel
import app.ads2.InterstitialRequestCoroutine
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AdmobInterstitialShowCallback(
    private val viewModel: AdmobInterstitialAdViewModel,
    private val placement: String,
    private val onResult: (String) -> Unit
) : FullScreenContentCallback() {


    /**
     * Called when the fullscreen content is dismissed.
     */
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        viewModel.apply {
            sharedViewModel.apply {
                // The placement given at construction is written to the shared view model,
                // replacing any earlier value.
                pendingTitle = placement
            }
            // The dismissed ad is cleared before the confirmation, so the view model holds no ad
            // after dismissal.
            interstitialAd = null
            try {
                // showing is the once-only guard and is set before the request is built, so later
                // dismissals, or one after a caught exception, send no further confirmation.
                if (!showing) {
                    showing = true
                    val configValues = sharedViewModel
                    val confirm = DefaultRequest(
                        RequestType = "cwia",
                        FirebaseId = configValues.userId,
                        AppId = "3",
                        AppVersionName = configValues.appVersionName,
                        PackageName = configValues.appPackageName
                    )
                    // confirm the watched interstitial only once
                    viewModelScope.launch(Dispatchers.IO, block = InterstitialRequestCoroutine(this@apply, confirm))
                }
            } catch (e: Exception) {
                logAdError(e.message.toString(), "callConfirmWatchInterstitialAdApi")
            }
        }
        // This sits outside the try and after the view model update, so the caller is notified
        // even when building or launching the request throws.
        onResult("onAdDismissedFullScreenContent , load another ad")
    }

    /**
     * Called when fullscreen content failed to show.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        with(viewModel) {
            shouldReset = true
            interstitialAd = null
            logAdError(adError.message, "onAdFailedToShowFullScreenContent ... ")
        }
        onResult("onAdFailedToShowFullScreenContent , load another ad")
    }

    /**
     * Called when an impression is recorded for an ad.
     */
    override fun onAdImpression() {
        viewModel.shouldReset = true
    }

    /**
     * Called when fullscreen content is shown.
     */
    override fun onAdShowedFullScreenContent() {
        viewModel.shouldReset = true
    }

    /**
     * Called when the click is recorded for an ad.
     */
    override fun onAdClicked() {
        viewModel.shouldReset = true
    }

}
