/*
 * Runs the settings fetch pipeline: the API response is parsed into the view model, then saved to
 * the local datastore, and any pending reset is requested. Each failing stage posts its own error
 * callback on the main dispatcher and stops. A result that is neither failed nor successful ends
 * the run with no callback at all. doneCallback runs on the main dispatcher only after every stage
 * has passed.
 */
package app.splash2

import app.state.GlobalState
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchConfigCoroutine (
    private val viewModel: SplashViewModel,
    private val request: DefaultRequest,
    private val resultCallback: Function1<Any?, Unit>,
    private val doneCallback: Function0<Unit>
    ) {

    suspend operator fun invoke() {


        // Execute the API call through the repository
        val result = viewModel.appRepositoryFromApi.fetch(request)

        // Handle failure case
        if (result.isFail())
        {
            withContext(Dispatchers.Main,
                ApiErrorCallback(resultCallback, result, null) as suspend CoroutineScope.() -> Unit
            )
            return
        }

        // Handle non-success case
        if (!result.isSuccessful()) return

        // Parse settings from API response

        val parse = viewModel.fillConstantVariables(result.responseBody!!)

        // The !! on responseBody throws NullPointerException if a successful result carries no
        // body. A parse failure returns before anything is saved.
        if (parse.isFail)
        {
            withContext(Dispatchers.Main, ResponseMessageCallback(resultCallback, parse, null) as suspend CoroutineScope.() -> Unit)
            return
        }

        // Save settings to local datastore

        val save = viewModel.saveSettingsIntoLocalDatastore(result.responseBody!!)

        if (save.isFail)
        {
            withContext(Dispatchers.Main, ResponseNameCallback(resultCallback, save, null) as suspend CoroutineScope.() -> Unit)
            return
        }


        // Request a reset when a pending value is set

        if (GlobalState.pendingReset.isNotEmpty())
            // Reached only after a successful save and before doneCallback, and only when
            // GlobalState.pendingReset is non-empty.
            viewModel.sharedViewModel.requestDeviceReset(viewModel.appDatastore, GlobalState.pendingReset)


        withContext(Dispatchers.Main,
            InvokeCallback(doneCallback, null) as suspend CoroutineScope.() -> Unit
        )

    }
}
