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
 * A request for WelveLinWorker gets one; any other class gets null, so WorkManager falls back to
 * its default factory for it.
 */
class WelveLinWorkerFactory(private val appRepositoryFromApi: AppRepository, private val sharedViewModel: SplashViewModel, private val appDatastore: AppDatastore, private val application: Application) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        if (workerClassName != WelveLinWorker::class.java.name) return null
        return WelveLinWorker(
            appRepositoryFromApi, sharedViewModel, appDatastore, application, appContext,
            workerParameters
        )
    }
}
