package app.welvelin

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.events.UiEvent
import app.prefs.AppDatastore
import bravifen.caller.ids.R
import bravifen.caller.ids.views.settings.welveLin.jobService.WelveLinJobService
import bravifen.caller.ids.views.settings.welveLin.worker.WelveLinWorker
import errors.ErrorHandler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.SharedViewModel

/** "Watch my number": the number typed, and the periodic job that checks it. */
class WelveLinViewModel(
    val context: Application,
    val splashViewModel: SharedViewModel,
    val store: AppDatastore,
    val logger: ErrorHandler
) : ViewModel() {
    /**
     * Active only if the session's activeWelveLin is true; null starts switched off.
     */
    val state = mutableStateOf(
        WelveLinState(null, splashViewModel.activeWelveLin == true, splashViewModel.welveLinPhone, splashViewModel.welveLinCountryCode, false)
    )

    fun dispatch(event: UiEvent) {
        // Any edit clears the error. A country code longer than 3 characters is dropped, and the
        // previous value stays.
        when (event) {
            is TxtPhoneValueChanged -> state.value = state.value.copy(phoneNumber = event.value, errorMessage = null)
            is TxtCountryCodeValueChanged -> if (event.value.length <= 3) state.value = state.value.copy(countryCode = event.value, errorMessage = null)
            // Switching on saves the number and schedules the job; switching off cancels it.
            is ActiveWelveLin -> if (!event.activeStatus) cancelWelveLin()
                else if (state.value.phoneNumber.isNullOrBlank() || state.value.countryCode.isNullOrBlank())
                    // A blank number or code schedules nothing and saves nothing.
                    state.value = state.value.copy(errorMessage = context.getString(R.string.phone_is_invalid))
                else {
                    // The switch shows on before the job is submitted.
                    state.value = state.value.copy(welveLinStatus = true, cancelWorkerCalled = false)
                    viewModelScope.launch(Dispatchers.IO) {
                        // Number and code are read when the coroutine runs, so edits made in
                        // between are what get submitted.
                        submitWelveLinJob(this@WelveLinViewModel, state.value.phoneNumber, state.value.countryCode, event.navController)
                    }
                }
        }
    }

    /**
     * A configured 0 or a negative value becomes 1 hour (3,600,000 ms for JobScheduler). Both
     * schedulers accept that period.
     */
    private val hours get() = splashViewModel.appInitializeData.configuration.welveLinOnceEveryHour.toLong().coerceAtLeast(1)

    /** WorkManager runs WelveLinWorker every WelveLinOnceEveryHour hours. */
    fun scheduleJobApi26() {
        val request = PeriodicWorkRequestBuilder<WelveLinWorker>(hours, TimeUnit.HOURS).build()
        // With UPDATE, scheduling again under the same name updates the existing periodic work
        // instead of adding a second.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    /** JobScheduler runs WelveLinJobService every WelveLinOnceEveryHour hours. */
    fun scheduleJobLegacy() {
        // A persisted job survives reboot, which needs the RECEIVE_BOOT_COMPLETED permission.
        // Reusing JOB_ID replaces any earlier job.
        val job = JobInfo.Builder(JOB_ID, ComponentName(context, WelveLinJobService::class.java))
            .setPeriodic(TimeUnit.HOURS.toMillis(hours)).setPersisted(true).build()
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
    }

    /** Switching off: the job is cancelled and the saved number forgotten. */
    fun cancelWelveLin() {
        // Both schedulers are cancelled, whichever one scheduled the job.
        try {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(JOB_ID)
        } catch (e: Exception) {
            // A failure is only logged; switching off still goes on.
            logger.logError(e, "cancelWelveLin", "WelveLinViewModel")
        }
        // The state shows off even when cancelling threw.
        state.value = state.value.copy(welveLinStatus = false, cancelWorkerCalled = true)
        // Runs after the state change, on IO.
        viewModelScope.launch(Dispatchers.IO) { welveLinRequestJob(this@WelveLinViewModel) }
    }

    companion object {
        const val WORK_NAME = "WelveLinWorker"
        /**
         * Must not clash with this app's other JobScheduler ids.
         */
        const val JOB_ID = 967
    }
}
