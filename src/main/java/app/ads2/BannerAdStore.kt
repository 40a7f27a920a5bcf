/*
 * Holds banner ad state with no behavior of its own: the ad unit id set in init, an optional
 * AdView, a Compose loading flag and the last error text.
 */
package app.ads2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import errors.ErrorHandler
import splash.SharedViewModel as SplashViewModel
import com.google.android.gms.ads.AdView

class BannerAdStore(
    val sharedViewModel: SplashViewModel,
    val funError: ErrorHandler
) : ViewModel() {

    var adUnitId = ""

    init {
        adUnitId = "YOUR_BANNER_AD_UNIT_ID"

    }

    var adView: AdView? = null

    val loadingState = mutableStateOf(false)

    var lastError: String = ""

}
