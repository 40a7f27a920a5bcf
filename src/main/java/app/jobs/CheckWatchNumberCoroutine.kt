/*
 * Runs one job pass: fetches watch-number data, saves the numbers while watching, may post a
 * notification, then reports the job finished.
 */
package app.jobs

import android.app.job.JobParameters
import android.support.v4.media.session.b_2
import app.watchnumber.WatchNumberUseCase
import bravifen.caller.ids.R
import bravifen.caller.ids.views.settings.welveLin.jobService.WelveLinJobService

class CheckWatchNumberCoroutine(private val service: WelveLinJobService, private val parameters: JobParameters) {

    suspend fun check() {
        val result = WatchNumberUseCase.fetchWatchNumber(service.sharedViewModel, service.appRepository)
        when (result.isWatching) {
            true -> {
                // The message is the notification text followed by the shared phone value; it
                // stays null, so nothing is posted, when saving returns false.
                val message = if (WatchNumberUseCase.saveWatchNumbers(result.numbers, service.appDatastore))
                    "${service.application.getString(R.string.new_name_appear_notification)}${service.sharedViewModel.welveLinPhone}" else null
                message?.let { b_2.G(service.application.applicationContext, service.application.getString(R.string.app_title), it) }
            }
            else -> { }
        }
        // Reached on every path, even when nothing is watched; true asks the scheduler to run the
        // job again.
        service.jobFinished(parameters, true)
    }
}
