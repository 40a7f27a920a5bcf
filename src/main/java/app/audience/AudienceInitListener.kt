package app.audience

import app.ads2.AdmobViewModel
import com.facebook.ads.AudienceNetworkAds

/**
 * Hears the end of Audience Network setup: Audience Network ads are on once it succeeded
 * (facebookAdsEnabled), and the callback gets the SDK's message and outcome.
 */
class AudienceInitListener(
    private val kind: Int,
    private val viewModel: AdmobViewModel,
    private val callback: Function2<String, Boolean, Unit>
) : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        // Written on every outcome, so a failed setup sets it to false.
        viewModel.sharedViewModel.facebookAdsEnabled.value = result.isSuccess
        // A null SDK message is passed on as an empty string.
        callback.invoke(result.message ?: "", result.isSuccess)
    }
}
