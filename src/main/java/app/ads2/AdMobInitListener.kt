/*
 * Receives the Mobile Ads SDK's initialization result and turns it into one callback call with a
 * message and a success flag. Readiness is judged from the adapter status map. On success the
 * listener sets the shared rating state to true and starts Audience Network if that SDK is not
 * initialized yet, then reports true. Otherwise nothing else runs and false is reported.
 */
package app.ads2

import android.content.Context
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdMobInitListener (
    private val viewModel: AdmobViewModel,
    private val context: Context,
    private val callback: Function2<String, Boolean, Unit>
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {

        val splashViewModel = viewModel.sharedViewModel

        // AdMob counts as ready once any adapter reports READY
        val ready = initializationStatus.adapterStatusMap.values.any {
            it.initializationState == AdapterStatus.State.READY
        }


        // ---------------------------
        // Facebook Audience Network
        // ---------------------------

        if (ready) {
            splashViewModel.rateTheAppState.value = true
            // Facebook Audience Network (safe)
            splashViewModel.javaClass.run {
                try {
                    // An exception here is logged through the view model and swallowed, so the
                    // success callback below still runs.
                    if (!AudienceNetworkAds.isInitialized(context)) {
                        AudienceNetworkAds.initialize(context)
                    }
                } catch(e: Exception) {
                    viewModel.logError(e.message.toString(), "initializeFacebookAudience")
                }
            }

            callback.invoke("Ad Mob initialized successfully", true)

        } else {

            splashViewModel.javaClass.run {
                callback.invoke("Ad Mob fail to Initialized", false)

            }

        }

    }
}
