/*
 * Passes on only a successful AdMob inline banner load, by setting the store's loadingState to
 * true, and load failures do nothing.
 */
package bravifen.caller.ids.admob

import app.ads2.BannerAdStore as AdmobInlineBannerViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobInlineBannerAdListener(
    private val viewModel: AdmobInlineBannerViewModel
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

    }


    override fun onAdLoaded() {
        viewModel.loadingState.value = true
    }

}
