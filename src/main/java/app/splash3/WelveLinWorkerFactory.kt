package app.splash3

import splash.SharedViewModel as SplashViewModel
import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import repository.AppRepository
import app.prefs.AppDatastore
import bravifen.caller.ids.views.settings.welveLin.worker.WelveLinWorker

/**
 * Every request gets a WelveLinWorker whatever workerClassName names, and this factory never
 * returns null, so WorkManager never falls back to its default factory for other worker classes.
 */
class WelveLinWorkerFactory(private val appRepositoryFromApi: AppRepository, private val sharedViewModel: SplashViewModel, private val appDatastore: AppDatastore, private val application: Application) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        return WelveLinWorker(
            appRepositoryFromApi, sharedViewModel, appDatastore, application, appContext,
            workerParameters
        )
    }
}
