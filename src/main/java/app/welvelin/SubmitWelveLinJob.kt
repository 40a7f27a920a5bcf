/*
 * Saves the entered number and country code, then switches to the main thread to schedule the
 * periodic job by Android version and navigate to a success message.
 */
package app.welvelin

import android.os.Build
import androidx.navigation.NavHostController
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
    navController: NavHostController
) {
    // A null number or country code is saved as an empty string.
    viewModel.splashViewModel.saveWelveLin(viewModel.store, phoneNumber.orEmpty(), countryCode.orEmpty())
    delay(300)
    withContext(Dispatchers.Main) {
        val context = viewModel.context
        try {
            // API 26 and above use the newer scheduling path, and older devices use the legacy
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                viewModel.scheduleJobApi26()
            } else {
                viewModel.scheduleJobLegacy()
            }
        } catch (e: Exception) {
            viewModel.logger.logError(e, "runPeriodicJob", "WelveLinViewModel")
        }

        val messageText = context.getString(R.string.watch_my_number_saved_ok)
        val buttonText = context.getString(R.string.continue_button)
        // An empty navigationTo makes the message's button just go back.
        val navigationTo = ""
        val msgType = "Success"
        // The route string carries the text, type, button title and target, with popUp off.
        val routeArguments: String = MessageRouteHelper.buildMessageRoute(
            messageText = messageText,
            messageType = msgType,
            buttonTitle = buttonText,
            navigationTo = navigationTo,
            popUp = false
        )
        navController.navigate(routeArguments) { MessageRouteHelper.run { navController.popDialogOnTop() } }
    }

}
