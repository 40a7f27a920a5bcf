/*
 * Holds a banner ad's state for a view model: the ad view, its visibility, a Compose loading flag
 * and the last error message. Error reports are filtered and then handed to a coroutine on a
 * background dispatcher.
 */
package app.ads

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import splash.SharedViewModel as SplashViewModel
import com.facebook.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import errors.ErrorHandler
import repository.AppRepository

class FacebookBannerAdController(
    val repository: AppRepository,
    val config: SplashViewModel,
    val errorLogger: ErrorHandler
) : ViewModel() {

    val placementId: String =
        "YOUR_FACEBOOK_BANNER_PLACEMENT_ID"

    var adView: AdView? = null
    var isVisible = false
    var lastError = ""
    /**
     * Compose state, so composables that read it recompose when it changes.
     */
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Reports only when the splash config allows ad error logging, and skips a message equal to
     * the previous one, so a repeated failure goes out once until a different message arrives.
     */
    fun logError(message: String, tag: String) {
        if (!config.appInitializeData.configuration.allowAdsLogErrors) return
        if (lastError == message) return
        lastError = message
        // Runs on the IO dispatcher in viewModelScope, so pending work is cancelled when this view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = FacebookBannerLogErrorCoroutine(this, message, tag))
    }
}
