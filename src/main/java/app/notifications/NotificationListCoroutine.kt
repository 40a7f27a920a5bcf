/*
 * Fetches the notification list through the repository in the calling coroutine, then switches to
 * Main so handleNotificationListResponse updates Compose state there.
 */
package app.notifications

import bravifen.caller.ids.utils.networking.model.DefaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestNotificationList(viewModel: NotificationsViewModel, request: DefaultRequest) {
    val resp = viewModel.appRepositoryFromApi.sendRequest(dRequest = request)
    withContext(Dispatchers.Main) { handleNotificationListResponse(resp, viewModel) }
}
