/*
 * Handles AdMob banner callbacks for the banner view model, and load failures are ignored. The
 * first time loaded is false, a load sets the flag and launches an IO coroutine. That coroutine
 * sends a confirmation request built from sharedViewModel's user and app fields. Every load, first
 * or not, then sets loadingState to true.
 */
package bravifen.caller.ids.admob

import app.ads2.BannerAdViewModel as AdmobBannerViewModel
import app.ads2.BannerRequestCoroutine
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AdmobBannerAdListener(
    private val viewModel: AdmobBannerViewModel
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

    }





    override fun onAdLoaded() {


        with(viewModel) {
            // loaded is set before the request is built, so an exception caught below still blocks
            // any later confirmation attempt.
            if (!loaded) {
                loaded = true
                try {
                    val configValues = sharedViewModel
                    val confirm = DefaultRequest(
                        RequestType = "cwba",
                        FirebaseId = configValues.userId,
                        AppId = "3",
                        AppVersionName = configValues.appVersionName,
                        PackageName = configValues.appPackageName
                    )
                    viewModelScope.launch(Dispatchers.IO, block = BannerRequestCoroutine(viewModel = viewModel, request = confirm))

                } catch (e: Exception) {
                    logAdError(e.message.toString(), "callConfirmWatchInterstitialAdApi")
                }
            }
        }


        viewModel.loadingState.value = true
    }

}
