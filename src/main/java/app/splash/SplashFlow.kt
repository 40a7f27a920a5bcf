package app.splash

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.ads2.AdmobViewModel
import app.splash2.ActionInvoker
import app.splash2.InitAdsCoroutine
import app.splash2.SettingsRestoreFlow
import app.splash2.SplashViewModel
import app.state.CustomResult
import app.ui.handlers.CallbackDispatcher
import kotlinx.coroutines.launch

/** The splash handler as the splash2 coroutines name it. */
typealias SplashLambda = SplashResultHandler

/**
 * Same values as isSuccessful and errorMessage, under the names the splash code uses.
 */
val CustomResult.successful: Boolean get() = isSuccessful
val CustomResult.message: String? get() = errorMessage

/** The splash screen's names for the view model's session, context and error handler. */
val SplashViewModel.dataManager get() = sharedViewModel
/**
 * The Application, so it stays valid after an Activity is gone.
 */
val SplashViewModel.context: Context get() = application
val SplashViewModel.errorHandler get() = funError

/** Starts the splash: the session loads, then [SplashResultHandler] kind 0 goes on to the settings. */
fun SplashViewModel.init(navigator: NavHostController?, adLoader: AdmobViewModel?, context: Context) {
    // Kind 0 is the branch that goes on to load settings.
    val handler = SplashResultHandler(this, adLoader, context, navigator, 0)
    // Runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch { InitAdsCoroutine(this@init, handler)() }
}

/** Settings saved today are used as they are (ActionInvoker); otherwise CallbackDispatcher kind 7 fetches them. Either way [onDone] gets the result. */
@Suppress("UNCHECKED_CAST")
fun SplashViewModel.loadSettings(onDone: SplashResultHandler) {
    // Runs in viewModelScope and stops if the view model is cleared.
    viewModelScope.launch {
        SettingsRestoreFlow(
            onFail = CallbackDispatcher(7, this@loadSettings, onDone) as (String?) -> Unit,
            onOpen = ActionInvoker(onDone, 0) as () -> Unit
        )
    }
}

/** The end of the splash: routes on from the result. */
fun SplashViewModel.handleInitResult(result: CustomResult, navController: NavHostController) =
    navigate(result, m2.y_2(navController))

/** The AdMob settings the splash checks: the app id from the manifest's meta-data. */
class AdConfig(val appId: String?)

/**
 * Reads from PackageManager on every access. Null when the metadata or the key is absent.
 */
val AdmobViewModel.adConfig: AdConfig
    get() = AdConfig(application.packageManager.getApplicationInfo(application.packageName, android.content.pm.PackageManager.GET_META_DATA)
        .metaData?.getString("com.google.android.gms.ads.APPLICATION_ID"))
