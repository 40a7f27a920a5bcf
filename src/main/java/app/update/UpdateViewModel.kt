/*
 * Handles the two update-screen events. Updating now opens the app's store page, while updating
 * later marks settings as saved in the shared splash view model and navigates to the splash route.
 * Every exception from either path, including unknown events, is passed to the error handler
 * instead of reaching the caller.
 */
package app.update

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.splash2.DestinationLambdas
import splash.SharedViewModel as SplashViewModel
import events.UiEvent
import m2.navigate
import bravifen.caller.ids.R
import errors.ErrorHandler
import exceptions.IllegalBranchException
import androidx.lifecycle.ViewModel

class UpdateViewModel(
    val application: Application?,
    val sharedViewModel: SplashViewModel,
    val funError: ErrorHandler
) : ViewModel() {

    fun onEvent(event: UiEvent?) {
        try {
            // A null or unrecognised event throws IllegalBranchException, which the surrounding
            // catch logs like any other failure.
            when (event) {
                is BtnUpdateNowClicked -> {
                    goToGooglePlayStoreToUpdateTheApp()
                }

                is BtnUpdateLaterClicked -> {
                    // The flag is set before navigating, so it stays set even if navigate throws
                    // and the error is logged.
                    sharedViewModel.isSettingsSaved = true

                    event.navController.navigate(
                        "SplashView",
                        DestinationLambdas(2)
                    )
                }

                else -> throw IllegalBranchException(6)
            }
        } catch (ex: Exception) {
            funError.logError(
                ex,
                "onEvent",
                "UpdateViewModel"
            )
        }
    }

    fun goToGooglePlayStoreToUpdateTheApp() {
        try {
            // The !! throws on a null application, which the outer catch logs, and nothing is
            // opened.
            val appPackageName =
                application!!.applicationContext.packageName

            val goToMarketUrl =
                application.getString(R.string.GOOGLE_PLAY_LINK_1) + appPackageName

            val goToGetMarketUrl =
                application.getString(R.string.GOOGLE_PLAY_BASE_LINK) + appPackageName

            application.applicationContext.run {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(goToMarketUrl)
                ).apply {
                    // NEW_TASK is needed because the activity is started from an application
                    // context, not from an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // If the first URL cannot be started, the same intent is retried with the
                // base-link URL; a failure there goes to the outer catch and is logged.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    intent.data = Uri.parse(
                        goToGetMarketUrl
                    )
                    startActivity(intent)
                }
            }
        } catch (ex: Exception) {
            funError.logError(
                ex,
                "goToGooglePlayStoreToUpdateTheApp",
                "UpdateViewModel"
            )
        }
    }
}
