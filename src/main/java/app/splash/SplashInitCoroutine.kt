/*
 * Runs from a coroutine and hands a finished check result to the view model's handleInitResult,
 * along with the navigation controller it needs.
 */
package app.splash

import androidx.navigation.NavHostController
import app.splash2.SplashViewModel
import app.state.CustomResult
import kotlinx.coroutines.CoroutineScope

// Hands the check result over to the view model
class SplashInitCoroutine(
    private val viewModel: SplashViewModel,
    private val result: CustomResult,
    private val navController: NavHostController?
) {
    /**
     * A null controller throws here, before the view model is called.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        viewModel.handleInitResult(result, navController!!)
    }
}
