package app.onboarding

import androidx.lifecycle.ViewModel
import app.prefs.AppDatastore
import errors.ErrorHandler
import splash.SharedViewModel

/** The graph's onboarding view model; no screen asks it for anything yet. */
class OnboardingViewModel(
    val appDatastore: AppDatastore,
    val sharedViewModel: SharedViewModel,
    val funError: ErrorHandler
) : ViewModel()
