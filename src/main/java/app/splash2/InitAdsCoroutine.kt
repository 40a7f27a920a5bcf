package app.splash2

import app.ui.handlers.CaptureFunction
import app.splash.SplashLambda

class InitAdsCoroutine (
    private val viewModel: SplashViewModel,
    private val handler: SplashLambda
)
{
    /**
     * Initialization reports back to the splash handler through capture handler 10.
     */
    suspend operator fun invoke() {

        viewModel.sharedViewModel.initialize(viewModel.appDatastore ,viewModel.application, CaptureFunction(handler, 10))

    }
}
