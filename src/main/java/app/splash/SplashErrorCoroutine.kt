/*
 * Turns a failed check result into a route for the error message screen and navigates there. The
 * route carries the result's message, an "Error" title, a localized try-again label and
 * SplashView, the screen the retry leads back to.
 */
package app.splash

import androidx.navigation.NavHostController
import app.profilemenu.ActionFunction
import app.splash2.SplashViewModel
import app.state.CustomResult
import app.navigation.MessageRouteHelper
import bravifen.caller.ids.R
import kotlinx.coroutines.CoroutineScope

// Navigates to the error message screen with a retry button
class SplashRetryCoroutine (
    private val viewModel: SplashViewModel,
    private val result: CustomResult,
    private val navController: NavHostController?
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // The non-null assertion makes a null controller throw before any route is built.
        val navController = navController!!
        val message = result.message ?: ""
        val tryAgain = viewModel.context.getString(R.string.try_again_button)

        val route = MessageRouteHelper.buildMessageRoute(message, "Error", tryAgain, "SplashView", true)
        // Pops the back stack with popUpTo(0), non-inclusive, while navigating, so the message
        // screen is not stacked on the splash entries.
        navController.navigate(route) { popUpTo(0) { inclusive = false } }
    }
}
