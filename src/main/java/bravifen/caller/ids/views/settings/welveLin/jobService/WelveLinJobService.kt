/*
 * Runs the watch-number check as a platform job. onStartJob reads the activeWelveLin flag from the
 * injected shared view model. Unless that flag is false, it hands the job parameters to
 * CheckWatchNumberCoroutine inside an IO-dispatched coroutine.
 */
package bravifen.caller.ids.views.settings.welveLin.jobService

import android.app.job.JobParameters
import android.app.job.JobService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.jobs.CheckWatchNumberCoroutine
import app.prefs.AppDatastore
import repository.AppRepository
import splash.SharedViewModel as SplashViewModel

@AndroidEntryPoint
class WelveLinJobService : JobService() {

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var sharedViewModel: SplashViewModel

    @Inject
    lateinit var appDatastore: AppDatastore

    override fun onStartJob(params: JobParameters): Boolean {
        // Only an explicit "off" skips the job; an unset flag still runs it
        if (sharedViewModel.activeWelveLin != false) {
            // The check runs off the main thread. The true returned below tells the system the job
            // is still in progress after onStartJob returns.
            CoroutineScope(Dispatchers.IO).launch {
                CheckWatchNumberCoroutine(this@WelveLinJobService, params).check()
            }
        } else {
            // False reports the job as already finished, so nothing stays pending.
            return false
        }
        return true
    }

    /**
     * Returning true asks the system to reschedule the job if it is stopped early.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return true
    }
}
