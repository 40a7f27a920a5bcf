package app.splash2

import app.ui.handlers.CaptureFunction
import app.splash.SplashLambda

class ConsentCheckCoroutine (
    private val viewModel: SplashViewModel,
    private val handler: SplashLambda
    ) {

    /**
     * Settings load with capture handler 9 and view handler 1, both on the same splash handler.
     */
    suspend operator fun invoke() {


        viewModel.loadSettingsFromApi(
            CaptureFunction(handler, 9),
            ActionInvoker(handler, 1) as () -> Unit
        )

    }
}
