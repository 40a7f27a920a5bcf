package app.registration

import app.search.ActionRouter
import manage.account.BtnDeleteMyAccount
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.MessageRouteHelper
import app.prefs.AppDatastore
import app.state.ExecuteStatus
import app.state.VmState
import bravifen.caller.ids.R
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AppRepository
import splash.SharedViewModel

/**
 * The graph's account-deletion view model (DeleteMyAccountViewModel's place in the graph: session,
 * repository, store): DeleteMyAccountView asks the backend to delete the member, then signs out.
 */
class NumberRegistrationViewModel(
    val application: Application,
    val sharedViewModel: SharedViewModel,
    val repository: AppRepository,
    val appDatastore: AppDatastore,
    val funError: ErrorHandler
) : ViewModel() {
    val state = mutableStateOf(VmState())

    /** Deletes the account on the backend; on success the device signs out and a message leads back to SplashView. */
    fun deleteMyAccountApi(navController: NavController) {
        // A second tap while a request is running is ignored, so the backend gets one deletion.
        if (state.value.submissionState == ExecuteStatus.Executing) return
        // Clears any earlier error before the new attempt.
        state.value = state.value.copy(submissionState = ExecuteStatus.Executing, errorMessage = null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.sendRequest(DefaultRequest(RequestType = "DeleteMyAccount",
                    FirebaseId = sharedViewModel.firebaseId, LoginEmail = sharedViewModel.loginEmail))
                // On a backend failure, the device stays signed in and the error is shown.
                if (result.isFail()) {
                    state.value = state.value.copy(submissionState = ExecuteStatus.ExecuteFail, errorMessage = result.getErrorMessage())
                    return@launch
                }
                // Runs before the sign-out below, while the session still holds the member's
                // details.
                sharedViewModel.ensureDeviceInfoUploaded(appDatastore)
                // The sign-out and navigation run on the main thread.
                withContext(Dispatchers.Main) {
                    sharedViewModel.triggerDeleteAccount()
                    state.value = state.value.copy(submissionState = ExecuteStatus.ExecuteOk)
                    ActionRouter(5, BtnDeleteMyAccount(navController), this@NumberRegistrationViewModel)()
                }
            } catch (e: Exception) {
                state.value = state.value.copy(submissionState = ExecuteStatus.ExecuteFail, errorMessage = e.message)
                funError.logError(e, "deleteMyAccountApi", "DeleteMyAccountViewModel")
            }
        }
    }
}
