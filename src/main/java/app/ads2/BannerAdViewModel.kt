/*
 * Holds banner ad state for the UI, namely the ad unit id, the current AdView, a Compose loading
 * flag and a loaded flag, and reports ad errors off the main thread.
 */
package app.ads2

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorHandler
import repository.AppRepository
import splash.SharedViewModel as SplashViewModel
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerAdViewModel(
    application: Application,
    val sharedViewModel: SplashViewModel,
    val appRepositoryFromApi: AppRepository,
    val funError: ErrorHandler
) : ViewModel() {

    var adUnitId = ""

    init {
        adUnitId = "YOUR_BANNER_AD_UNIT_ID"

    }

    var adView: AdView? = null

    val loadingState = mutableStateOf(false)

    var loaded = false

    private var lastError: String = ""
    /**
     * lastError is updated before the launch, so the same message sent again before the report
     * runs is still skipped; the report runs on Dispatchers.IO inside viewModelScope, which
     * cancels it when the ViewModel is cleared.
     */
    fun logAdError(error: String, methodName: String) {
        if (!error.contains("The ad can not be shown when app is not in foreground") &&
            !error.contains("No fill") &&
            sharedViewModel.appInitializeData.configuration.allowAdsLogErrors &&
            lastError != error
        ) {
            lastError = error
            viewModelScope.launch(Dispatchers.IO) {
                funError.report(Exception(error), methodName, "BannerAdViewModel")
            }
        }
    }


}
