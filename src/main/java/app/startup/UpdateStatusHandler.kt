/*
 * Reacts to an AppUpdateInfo from Play Core's in-app update API, with kind picking the check. Kind
 * 0 shows a restart toast once an update has downloaded. Kind 1 resumes an immediate update that
 * is already in progress. Other kinds decide between starting a flexible or an immediate update.
 * Every branch casts its argument to AppUpdateInfo, so any other value throws ClassCastException.
 */
package app.startup

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import bravifen.caller.ids.MainActivity

class UpdateStatusHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
            val info = state as AppUpdateInfo
            // Any install status other than DOWNLOADED is ignored.
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                activity.showRestartToast(activity)
            }
}
            1 -> {
            val info = state as AppUpdateInfo
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                activity.showTheUpdateUi(info, AppUpdateType.IMMEDIATE)
            }
}
            else -> {
            val info = state as AppUpdateInfo

            val isUpdateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val isFlexibleAllowed = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            val isImmediateAllowed = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

            if (isUpdateAvailable) {
                // A missing staleness counts as -1, so the flexible flow needs a known staleness
                // of at least 3 days: 5 days with FLEXIBLE allowed goes flexible, while 1 day or
                // null falls back to immediate if that type is allowed.
                val stalenessDays = info.clientVersionStalenessDays() ?: -1
                if (isFlexibleAllowed && stalenessDays >= 3) {
                    activity.resumeState = AppUpdateType.FLEXIBLE
                    // The listener is registered before the flexible UI opens so that install
                    // state changes reach installStateUpdatedListener; the immediate path
                    // registers none, and resumeState records the chosen type.
                    activity.appUpdateManager.registerListener(activity.installStateUpdatedListener)
                    activity.showTheUpdateUi(info, AppUpdateType.FLEXIBLE)
                } else if (isImmediateAllowed) {
                    activity.resumeState = AppUpdateType.IMMEDIATE
                    activity.showTheUpdateUi(info, AppUpdateType.IMMEDIATE)
                }
            }
}
        }
    }
}
