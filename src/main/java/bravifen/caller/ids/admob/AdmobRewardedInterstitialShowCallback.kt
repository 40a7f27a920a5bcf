/*
 * Handles AdMob full-screen events for a shown rewarded interstitial tied to a placement.
 * Impression, display and click only set shouldReset. A failure to show also sets it, drops the ad
 * and logs the error. Dismissal writes the placement to sharedViewModel.pendingTitle and drops the
 * ad. Both end paths then call onResult so the caller can load another ad, and no confirmation
 * request is sent here.
 */
package bravifen.caller.ids.admob

import app.ads2.AdmobRewardedInterstitialAdViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdmobRewardedInterstitialShowCallback(
    private val viewModel: AdmobRewardedInterstitialAdViewModel,
    private val placement: String,
    private val onResult: (String) -> Unit
) :
    FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        with(viewModel) {
            shouldReset = true
            rewardedAd = null
            logAdError(adError.message, "onAdFailedToShowFullScreenContent ... ")
        }
        onResult("onAdFailedToShowFullScreenContent , load another ad")
    }

    override fun onAdImpression() {
        viewModel.shouldReset = true
    }

    override fun onAdShowedFullScreenContent() {
        viewModel.shouldReset = true
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        viewModel.apply {
            sharedViewModel.apply {
                pendingTitle = placement
            }
            rewardedAd = null
        }


        onResult("onAdDismissedFullScreenContent , load another ad")
    }


    override fun onAdClicked() {
        viewModel.shouldReset = true
    }

}
