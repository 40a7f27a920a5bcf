/*
 * Drives the delete-contact-name screen: onEvent pops the top dialog for BtnGoBack, and for
 * BtnDeleteNameClicked it checks the login, builds a DeleteName request from the event plus
 * session values held by SplashViewModel, and launches it on IO. requestDeleteName then calls the
 * repository and hands the result to parseDeleteNameResponse on Main, which calls back into the
 * failure or success lambdas defined here. Across one delete, VmState.submissionState goes from
 * Executing to ExecuteOk or ExecuteFail, with errorMessage set on failure.
 */
package contact.delete.vm

import app.search.ActionRouter
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.SearchEvent
import kotlin.NoWhenBranchMatchedException
import bravifen.caller.ids.R
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.AppRepository
import app.navigation.MessageRouteHelper
import splash.SharedViewModel as SplashViewModel
import app.state.ExecuteStatus
import app.state.VmState

/**
 * Handles delete-name events; any other SearchEvent throws NoWhenBranchMatchedException.
 */
internal class DeleteContactViewModel(
    val application: Application,
    private val sharedViewModel: SplashViewModel,
    internal val appRepositoryFromApi: AppRepository,
    private val funError: ErrorHandler,
) : ViewModel() {
    /**
     * Held in Compose state so screens reading it recompose; each update replaces the whole
     * VmState with a copy.
     */
    private val _state = mutableStateOf(VmState())
    val state get() = _state

    fun onEvent(event: SearchEvent) {
        when (event) {
            is BtnGoBack -> MessageRouteHelper.run { event.navController.popDialogOnTop() }

            is BtnDeleteNameClicked -> {
                // Destructuring follows the data class's property order, so reordering
                // BtnDeleteNameClicked's String fields would silently swap the values used here.
                val (navController, contactId, contactAppId, contactPhoneNo, contactCountryCode, contactName) = event

                val emailId = sharedViewModel.loginEmail
                // Without a login email no request is sent; the screen gets a localized failure
                // message straight away.
                if (emailId.isNullOrEmpty()) {
                    val errorMessage =
                        application.getString(R.string.you_have_to_login_before_delete)
                    _state.value = _state.value.copy(
                        errorMessage = errorMessage,
                        submissionState = ExecuteStatus.ExecuteFail
                    )
                    return
                }

                val languageCode = sharedViewModel.languageCode
                val firebaseId = sharedViewModel.firebaseId
                val versionName = sharedViewModel.appVersionName
                val packageName = sharedViewModel.appPackageName

                // Called on Main by parseDeleteNameResponse with the server's or the parser's
                // message.
                val onFailure: (String) -> Unit = { errorMessage ->
                    _state.value = _state.value.copy(
                        errorMessage = errorMessage,
                        submissionState = ExecuteStatus.ExecuteFail
                    )
                }

                // Leaves the delete screen for the "name deleted" message; its button goes back.
                val onSuccess: () -> Unit = {
                    _state.value = _state.value.copy(submissionState = ExecuteStatus.ExecuteOk)
                    MessageRouteHelper.run { navController.popDialogOnTop() }
                    ActionRouter(9, event, this@DeleteContactViewModel)()
                }

                try {
                    // The old error is cleared and the state is marked Executing before the
                    // request starts, so the UI can show progress.
                    _state.value = _state.value.copy(
                        errorMessage = null,
                        submissionState = ExecuteStatus.Executing
                    )

                    val request = DefaultRequest(
                        RequestType = "DeleteName",
                        FirebaseId = firebaseId,
                        AppId = "3",
                        AppVersionName = versionName,
                        PackageName = packageName,
                        ContactPhoneNo = contactPhoneNo,
                        ContactCountryCode = contactCountryCode,
                        ContactName = contactName,
                        ContactAppId = contactAppId,
                        ContactId = contactId,
                        LanguageCode = languageCode,
                    )

                    // The network call runs on IO; requestDeleteName switches back to Main before
                    // either callback touches state or navigation.
                    viewModelScope.launch(Dispatchers.IO) {
                        requestDeleteName(
                            viewModel = this@DeleteContactViewModel,
                            request = request,
                            onFailure = onFailure,
                            onSuccess = onSuccess
                        )
                    }
                } catch (ex: Exception) {
                    // Only exceptions thrown while building or launching the request reach here;
                    // failures inside the coroutine go through onFailure instead. If this path is
                    // taken, submissionState stays Executing.
                    funError.handleError(
                        error = ex,
                        functionName = "deleteMyAccountApi",
                        className = "DeleteMyAccountViewModel"
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
