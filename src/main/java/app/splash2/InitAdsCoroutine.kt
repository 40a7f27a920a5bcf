package app.splash2

import app.ui.handlers.CaptureFunction
import app.splash.SplashLambda

class InitAdsCoroutine (
    private val splashRepository: SplashViewModel,
    private val dataSource: SplashLambda
)
{
    /**
     * Initialization reports back through capture handler 10 of the data source.
     */
    suspend operator fun invoke() {

        splashRepository.sharedViewModel.initialize(splashRepository.appDatastore ,splashRepository.application, CaptureFunction(dataSource, 10))

    }
}
