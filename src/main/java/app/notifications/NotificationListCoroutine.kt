package app.notifications

import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestNotificationList(ctxVm: NotificationsViewModel, dRequest: DefaultRequest) {
    val resp = ctxVm.appRepositoryFromApi.sendRequest(dRequest = dRequest)
    // Response handling moves to Main because it writes Compose snapshot state.
    withContext(Dispatchers.Main) { handleNotificationListResponse(resp, ctxVm) }
}
