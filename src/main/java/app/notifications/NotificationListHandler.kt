/*
 * Turns a notification-list result into view model state. A transport or API failure sets
 * ExecuteFail with its message and returns. Success appends the parsed list to notifications and
 * marks ExecuteOk.
 */
package app.notifications

import app.state.ExecuteStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import bravifen.caller.ids.utils.networking.ApiResult
import bravifen.caller.ids.utils.networking.model.DefaultResponse
import bravifen.caller.ids.views.settings.notifications.vm.ResponseMemberNotifications

internal suspend fun handleNotificationListResponse(resp: ApiResult, viewModel: NotificationsViewModel) {
    val ui = viewModel.uiState
    if (resp.isFail()) {
        val err = resp.errorMessage
        ui.value = ui.value.copy(
            submissionState = ExecuteStatus.ExecuteFail,
            errorMessage = err,
        )
        return
    }
    // A result that is neither failed nor successful leaves all state unchanged.
    if (resp.isSuccessful()) {
        val serializer = Gson()
        val type = object : TypeToken<DefaultResponse<List<ResponseMemberNotifications>>>() {}.type
        // Parse errors are not caught in this function and propagate to the launching coroutine.
        val parsedResp: DefaultResponse<List<ResponseMemberNotifications>> = serializer.fromJson(resp.responseBody, type)
        if (parsedResp.isFail) {
            val msg = parsedResp.exceptionMessage
            ui.value = ui.value.copy(
                submissionState = ExecuteStatus.ExecuteFail,
                errorMessage = msg,
            )
            return
        }

        @Suppress("UNCHECKED_CAST")
        val notifList = parsedResp.data as List<ResponseMemberNotifications>
        // addAll appends, so each successful load adds to the entries already present.
        viewModel.notifications.addAll(notifList)
        // The counter rises on every success, e.g. 2 to 3. The new state then differs even when it
        // was already ExecuteOk.
        ui.value = ui.value.copy(
            submissionCounter = ui.value.submissionCounter + 1,
            submissionState = ExecuteStatus.ExecuteOk,
        )
    }
}
