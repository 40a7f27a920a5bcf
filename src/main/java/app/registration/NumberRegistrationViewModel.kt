package app.registration

import android.app.Application
import androidx.lifecycle.ViewModel
import app.prefs.AppDatastore
import errors.ErrorHandler
import repository.AppRepository
import splash.SharedViewModel

/** The graph's number registration view model; no screen asks it for anything yet. */
class NumberRegistrationViewModel(
    val application: Application,
    val sharedViewModel: SharedViewModel,
    val repository: AppRepository,
    val appDatastore: AppDatastore,
    val funError: ErrorHandler
) : ViewModel()
