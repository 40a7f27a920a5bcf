/*
 * Receives the AdMob interstitial load result and stores it in the view model. Both outcomes clear
 * loading. Success keeps the ad, while failure clears it and logs the message and domain. onResult
 * gets the callback name only after the view model is updated, so the caller sees the new state.
 */
package bravifen.caller.ids.admob

import app.ads2.AdmobInterstitialAdViewModel
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialLoadCallback(
    private val viewModel: AdmobInterstitialAdViewModel,
    private val onResult: (String) -> Unit
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        viewModel.apply {
            loading = false
            this.interstitialAd = interstitialAd
            onResult("onAdLoaded")
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        viewModel.loading = false
        viewModel.interstitialAd = null

        val message = "${adError.message} , domain = ${adError.domain}"
        viewModel.logAdError(message, "onAdFailedToLoad")
        onResult("onAdFailedToLoad")
    }
}
