package app.splash

import android.content.Context
import androidx.navigation.NavHostController
import app.ads2.AdmobViewModel
import app.callbacks.InitCallback
import app.config.AdsFlags
import app.splash2.SplashViewModel
import app.state.CustomResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// Handles a splash check result: kind 0 loads the settings, kind 1 initializes AdMob
class SplashResultHandler(
    val viewModel: SplashViewModel,
    val admobViewModel: AdmobViewModel?,
    val context: Context,
    val navController: NavHostController?,
    val kind: Int
) : (CustomResult) -> Unit {

    /**
     * Shorthand for kind 1, the AdMob step, with the view model and AdMob arguments in swapped
     * order.
     */
    constructor(
        admobViewModel: AdmobViewModel?,
        context: Context,
        viewModel: SplashViewModel,
        navController: NavHostController?
    ) : this(viewModel, admobViewModel, context, navController, 1)

    /**
     * Only kinds 0 and 1 are handled; any other kind makes this call do nothing.
     */
    override fun invoke(result: CustomResult) {
        when (kind) {
            0 -> {
                // On success continue by loading the settings, otherwise show the error screen
                if (result.successful) {
                    // Prepare onSaveSettingsDone for use
                    val onSaveSettingsDone = SplashResultHandler(admobViewModel, context, viewModel, navController)
                    // The settings load continues into this same class as kind 1, which chains the
                    // AdMob step after the settings.
                    viewModel.loadSettings(onSaveSettingsDone)
                } else {
                    // Launch on the main scope
                    MainScope().launch {
                        // A failed check goes to the error screen; navController must be non-null
                        // there or run throws.
                        SplashRetryCoroutine(viewModel, result, navController).run(this)
                    }
                }
            }

            1 -> {
                // Initialize AdMob unless ads are disabled
                if (!AdsFlags.adsDisabled) {
                    // Ensure admobViewModel is not null
                    if (admobViewModel != null) {
                        // Prepare the onInitializationCompleted lambda for use
                        val onInitializationCompleted = InitCallback(viewModel, result, navController, 4)
                        try {
                            // A missing app id counts as a failed initialization instead of an
                            // exception, so the flow continues the same way.
                            if (admobViewModel.adConfig.appId == null) {
                                // Report a failed initialization
                                onInitializationCompleted.invoke("fail")
                            } else {
                                admobViewModel.requestAdmobConsent(context, InitCallback(admobViewModel, context, onInitializationCompleted, 7))
                            }
                        } catch (ex: Exception) {
                            // Any exception from the init attempt is logged and then reported as
                            // "fail", so the splash flow is never left waiting.
                            admobViewModel.logError(ex.message.toString(), "initializeAdmob")
                            onInitializationCompleted.invoke("fail")
                        }
                    } else {
                        // With no AdMob view model there is nothing to initialize: reported as
                        // "fail", so the splash flow goes on.
                        InitCallback(viewModel, result, navController, 4).invoke("fail")
                    }
                } else {
                    // Launch on the main scope
                    MainScope().launch {
                        // With ads disabled the AdMob step is skipped and the result goes straight
                        // to the view model.
                        SplashSkipAdsCoroutine(viewModel, result, navController).run(this)
                    }
                }
            }
        }
    }
}
