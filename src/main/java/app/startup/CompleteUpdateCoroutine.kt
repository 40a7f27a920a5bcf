/*
 * Waits two seconds, then tells the activity's update manager to finish the pending update.
 */
package app.startup

import bravifen.caller.ids.MainActivity
import kotlinx.coroutines.delay

suspend fun completeUpdateCoroutine(activity: MainActivity) {
    delay(2L * 1000L)
    activity.appUpdateManager.completeUpdate()
}
