/*
 * Holds the application, shared view model and datastore, and on creation starts initializing the
 * shared view model on the IO dispatcher.
 */
package app.settings

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorHandler
import app.prefs.AppDatastore
import app.splash2.DestinationLambdas
import splash.SharedViewModel as SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppViewModel(val application: Application, val sharedViewModel: SplashViewModel, val appDatastore: AppDatastore, funError: ErrorHandler) : ViewModel() {

    init {
        // An empty firebaseId counts as not yet initialized; otherwise no work is launched.
        if (sharedViewModel.firebaseId.isEmpty())
            viewModelScope.launch(Dispatchers.IO) {
                sharedViewModel.initialize(appDatastore, application, DestinationLambdas(27))
            }
    }
}
