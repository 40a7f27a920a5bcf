package app.startup

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import bravifen.caller.ids.MainActivity

class UpdateStatusHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * kind picks the reaction; every branch requires state to be an AppUpdateInfo.
     */
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
            val info = state as AppUpdateInfo
            // Any install status other than 11 is ignored.
            if (info.installStatus() == 11) {
                activity.showRestartToast(activity)
            }
}
            1 -> {
            val info = state as AppUpdateInfo
            if (info.updateAvailability() == 3) {
                activity.showTheUpdateUi(info, 1)
            }
}
            else -> {
            val info = state as AppUpdateInfo

            val isImmediate = info.updateAvailability() == 2
            val hasPendingFlexible = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            val hasPendingImmediate = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

            if (isImmediate) {
                // Unknown staleness becomes -1, so it never qualifies for the flexible path.
                val stalenessDays = info.clientVersionStalenessDays() ?: -1
                if (hasPendingFlexible && stalenessDays >= 3) {
                    activity.resumeState = 0  // flexible
                    // Listener is registered before the flow starts so no install-state change
                    // arrives unheard.
                    activity.appUpdateManager.registerListener(activity.installStateUpdatedListener)
                    activity.showTheUpdateUi(info, 0)
                } else if (hasPendingImmediate) {
                    activity.resumeState = 1  // immediate
                    activity.showTheUpdateUi(info, 1)
                }
            }
}
        }
    }
}
