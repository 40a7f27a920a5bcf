package app.notification

import android.app.Application
import androidx.lifecycle.ViewModel
import app.prefs.AppDatastore
import errors.ErrorHandler
import splash.SharedViewModel

/** The graph's notification view model; no screen asks it for anything yet. */
class NotificationViewModel(
    val application: Application,
    val sharedViewModel: SharedViewModel,
    val appDatastore: AppDatastore,
    val funError: ErrorHandler
) : ViewModel()
