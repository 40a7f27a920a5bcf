/*
 * When ads are disabled, SplashResultHandler launches this on the main scope; it skips AdMob setup
 * and passes the check result straight to handleInitResult.
 */
package app.splash

import androidx.navigation.NavHostController
import app.splash2.SplashViewModel
import app.state.CustomResult
import kotlinx.coroutines.CoroutineScope

// Continues with the check result when ads are disabled
class SplashSkipAdsCoroutine(
    private val viewModel: SplashViewModel,
    private val result: CustomResult,
    private val navController: NavHostController?
) {
    /**
     * The non-null assertion makes a null controller throw here.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        viewModel.handleInitResult(result, navController!!)
    }
}
