/*
 * Sends a delete-notification request through the view model's repository, then hands the result
 * to handleDeleteResponse on the main thread.
 */
package app.notifications

import app.callbacks.Callback
import app.splash2.DestinationLambdas
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestDeleteNotification(viewModel: NotificationsViewModel, request: DefaultRequest, nav: DestinationLambdas, cb: Callback) {
    val resp = viewModel.appRepositoryFromApi.sendRequest(request)
    withContext(Dispatchers.Main) {
        handleDeleteResponse(resp, nav, cb)
    }
}
