package app.auth

import android.app.Application
import androidx.lifecycle.ViewModel
import app.prefs.AppDatastore
import errors.ErrorHandler
import repository.AppRepository
import splash.SharedViewModel

/** The Google sign-in view model: what the sign-in jobs (AccountPreloadJob, LoginApiJob) read. */
class ErrorReporter(
    val application: Application,
    val splashViewModel: SharedViewModel,
    val repository: AppRepository,
    val datastore: AppDatastore,
    val funError: ErrorHandler
) : ViewModel()
