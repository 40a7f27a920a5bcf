package app.notifications

import app.callbacks.Callback
import app.splash2.DestinationLambdas
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestDeleteNotification(vmRef: NotificationsViewModel, dr: DefaultRequest, nav: DestinationLambdas, cb: Callback) {
    val resp = vmRef.appRepositoryFromApi.sendRequest(dr)
    // The network call runs on the caller's dispatcher; handling switches to Main.
    withContext(Dispatchers.Main) {
        handleDeleteResponse(resp, nav, cb)
    }
}
