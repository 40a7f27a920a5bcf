package app.splash2

import app.ui.handlers.CaptureFunction
import app.splash.SplashLambda

class ConsentCheckCoroutine (
    private val splashRepository: SplashViewModel,
    private val dataSource: SplashLambda
    ) {

    /**
     * Settings load with capture handler 9 and view handler 1 from the same data source.
     */
    suspend operator fun invoke() {


        splashRepository.loadSettingsFromApi(
            CaptureFunction(dataSource, 9),
            ActionInvoker(dataSource, 1) as () -> Unit
        )

    }
}
