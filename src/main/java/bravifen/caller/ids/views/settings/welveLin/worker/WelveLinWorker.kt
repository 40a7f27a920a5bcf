/*
 * Does the same flag-gated check as a WorkManager coroutine worker. doWork fetches through
 * WelveLinChecker and compares the returned names against the datastore. If there are new names,
 * it calls b_2.G with the app title and a message that ends in the watched phone. Context and
 * WorkerParameters are assisted arguments supplied when the worker is built, and the other
 * dependencies are injected.
 */
package bravifen.caller.ids.views.settings.welveLin.worker

import android.app.Application
import android.content.Context
import android.support.v4.media.session.b_2
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import bravifen.caller.ids.R
import app.prefs.AppDatastore
import repository.AppRepository
import splash.SharedViewModel as SplashViewModel
import watchnumber.WelveLinChecker

class WelveLinWorker @AssistedInject constructor(
    private val appRepositoryFromApi: AppRepository,
    private val sharedViewModel: SplashViewModel,
    private val appDatastore: AppDatastore,
    private val application: Application,
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        // Only an explicit "off" skips the check; an unset flag still runs it
        if (sharedViewModel.activeWelveLin != false) {
            val response = WelveLinChecker.fetchWelveLin(sharedViewModel, appRepositoryFromApi)
            // Only an explicit true error fails the run; a null isError counts as success.
            if (response.isError == true) return Result.failure()
            if (WelveLinChecker.hasNewNames(response.names, appDatastore)) {
                b_2.G(
                    application.applicationContext,
                    application.getString(R.string.app_title),
                    application.getString(R.string.new_name_appear_notification) + sharedViewModel.welveLinPhone
                )
            }
        }
        // Reached both when the flag is off and after a completed check.
        return Result.success()
    }
}
