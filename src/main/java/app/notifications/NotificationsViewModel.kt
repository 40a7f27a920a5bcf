/*
 * Holds notification state and starts the backend calls that fill and change it. Construction
 * immediately loads the member's notifications. Each request is built from the shared view model's
 * identity and locale fields and launched on Dispatchers.IO in viewModelScope. Its result is
 * handled on Main by top-level functions that write uiState and notifications. Deleting on the
 * server and removing the local entry are separate calls. Exceptions thrown while building or
 * launching a request go to funError.
 */
package app.notifications

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.views.settings.notifications.vm.ResponseMemberNotifications
import splash.SharedViewModel as SplashViewModel
import app.callbacks.Callback
import errors.ErrorHandler
import app.splash2.DestinationLambdas
import repository.AppRepository
import app.state.VmState

class NotificationsViewModel(
    application: Application,
    val sharedViewModel: SplashViewModel,
    val appRepositoryFromApi: AppRepository,
    val funError: ErrorHandler,
) : ViewModel() {
    /**
     * Written by the list handler through copy, so each change replaces the whole VmState value
     * and notifies Compose readers.
     */
    val uiState = mutableStateOf(VmState())
    var state = mutableStateOf(NotificationsState())
    /**
     * Compose-observable list; the list handler adds to it and deleteNotificationById removes from
     * it.
     */
    val notifications = SnapshotStateList<ResponseMemberNotifications>()
    /**
     * Refers to the same list instance, not a copy, so changes to notifications show here too.
     */
    val notificationsView = notifications

    init {
        getNotificationListApi()
    }

    /** Loads the member's notifications from the backend (GetMemberNotifications) into notifications. */
    fun getNotificationListApi() {
        try {
            val request = DefaultRequest(
                RequestType = "GetMemberNotifications",
                FirebaseId = sharedViewModel.firebaseId,
                AppId = "3",
                AppVersionName = sharedViewModel.appVersionName,
                PackageName = sharedViewModel.appPackageName,
                LanguageCode = sharedViewModel.languageCode,
            )
            // The catch below only covers building the request and launching; failures inside the
            // coroutine are not reported through funError.
            viewModelScope.launch(Dispatchers.IO) { requestNotificationList(this@NotificationsViewModel, request) }
        } catch (e: Exception) {
            funError.reportError(error = e, functionName = "getNotificationListApi", className = "NotificationsViewModel")
        }
    }

    /**
     * Sends DeleteOneNotification for notificationId. It does not remove the entry from
     * notifications; deleteNotificationById does that.
     */
    fun deleteNotificationApi(
        notificationId: String,
        navManager: DestinationLambdas,
        cb: Callback,
    ) {
        try {
            val lang = sharedViewModel.languageCode
            val deviceToken = sharedViewModel.firebaseId
            val versionName = sharedViewModel.appVersionName
            val packageName = sharedViewModel.appPackageName
            val request = DefaultRequest(
                RequestType = "DeleteOneNotification",
                FirebaseId = deviceToken,
                AppId = "3",
                AppVersionName = versionName,
                PackageName = packageName,
                NotificationId = notificationId,
                LanguageCode = lang,
            )
            viewModelScope.launch(Dispatchers.IO) {
                requestDeleteNotification(
                    viewModel = this@NotificationsViewModel,
                    request = request,
                    nav = navManager,
                    cb = cb,
                )
            }
        } catch (e: Exception) {
            funError.reportError(
                error = e,
                functionName = "deleteNotificationApi",
                className = "NotificationsViewModel",
            )
        }
    }

    fun deleteNotificationById(notificationId: String) {
        try {
            // Index of the last notification with this id, -1 when none matches
            var index = -1

            // Scans the whole list, so a later match overwrites an earlier one; for ids [a, b, a],
            // deleting a ends with index 2.
            notifications.forEachIndexed { position, notification ->
                if (notification.notificationId == notificationId) {
                    index = position
                }
            }

            // Only one entry is removed, so [a, b, a] becomes [a, b]; no match leaves the list
            // unchanged.
            if (index > -1) {
                notifications.removeAt(index)
            }
        } catch (e: Exception) {
            funError.reportError(
                error = e,
                functionName = "deleteNotificationById",
                className = "NotificationsViewModel",
            )
        }
    }
}
