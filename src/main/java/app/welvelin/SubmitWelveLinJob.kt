package app.welvelin

import android.os.Build
import androidx.navigation.NavHostController as ApiClient
import app.navigation.MessageRouteHelper
import bravifen.caller.ids.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Saves the watched number, then on the main thread schedules the periodic job and shows a success dialog.
 */
suspend fun submitWelveLinJob(
    viewModel: WelveLinViewModel,
    phoneNumber: String?,
    countryCode: String?,
    navController: ApiClient
) {
    // Null phone or country code is saved as an empty string.
    viewModel.splashViewModel.saveWelveLin(viewModel.store, phoneNumber.orEmpty(), countryCode.orEmpty())
    // Short pause after saving before scheduling and showing the dialog.
    delay(300)
    // Scheduling and dialog display run on the main thread.
    withContext(Dispatchers.Main) {
        val context = viewModel.context
        // A scheduling failure is only logged, so the success dialog still shows.
        try {
            // API 26 and above use one scheduling path, older releases the legacy one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                viewModel.scheduleJobApi26()
            } else {
                viewModel.scheduleJobLegacy()
            }
        } catch (e: Exception) {
            viewModel.logger.logError(e, "runPeriodicJob", "WelveLinViewModel")
        }

        val yesText = context.getString(R.string.watch_my_number_saved_ok)
        val buttonText = context.getString(R.string.continue_button)
        // Empty title is passed as the cancel text, and the dialog cannot be dismissed.
        val title = ""
        val msgType = "Success"
        val routeArguments: String = MessageRouteHelper.buildMessageRoute(
            messageText = yesText,
            messageType = msgType,
            buttonTitle = buttonText,
            navigationTo = title,
            popUp = false
        )
        navController.navigate(routeArguments) { MessageRouteHelper.run { navController.popDialogOnTop() } }
    }

}
