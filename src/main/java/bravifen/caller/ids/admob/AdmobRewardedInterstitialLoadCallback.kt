/*
 * Receives the AdMob rewarded interstitial load result. Either way loading is cleared and onResult
 * is called last with the callback name. Failure drops the ad and logs the message and domain.
 * Success keeps the ad. While showing is false, success also attaches server-side verification
 * options. Their custom data is a request serialized to JSON with Gson, and their user id is the
 * shared user id.
 */
package bravifen.caller.ids.admob

import app.ads2.AdmobRewardedInterstitialAdViewModel
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import com.google.gson.Gson

class AdmobRewardedInterstitialLoadCallback(
    private val viewModel: AdmobRewardedInterstitialAdViewModel,
    private val onResult: (String) -> Unit
) : RewardedInterstitialAdLoadCallback() {


    override fun onAdFailedToLoad(adError: LoadAdError) {
        viewModel.apply {
            loading = false
            rewardedAd = null
            val message = "${adError.message} , domain = ${adError.domain}"
            logAdError(message, "onAdFailedToLoad")
            onResult("onAdFailedToLoad")
        }
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        viewModel.apply {
            loading = false
            rewardedAd = ad
            // set server-side verification options
            val configValues = sharedViewModel
            try {
                // Unlike the interstitial callbacks, this file only reads showing and never sets
                // it, so every load while it is false gets options attached.
                if (!showing) {
                    val req = DefaultRequest(
                        RequestType = "cria",
                        FirebaseId = configValues.userId,
                        AppId = "3",
                        AppVersionName = configValues.appVersionName,
                        PackageName = configValues.appPackageName
                    )
                    val json = Gson().toJson(req)
                    val options = ServerSideVerificationOptions.Builder().apply {
                        setCustomData(json)
                        setUserId(configValues.userId)
                    }.build()
                    // An exception while building or attaching the options is only logged, and the
                    // ad stays stored and onResult still runs.
                    rewardedAd!!.setServerSideVerificationOptions(options)
                }
            } catch (e: Exception) {
                logAdError("${e.message}", "setServerSideVerificationRequest ?!!? ")
            }
            onResult("onAdLoaded")
        }
    }
}
