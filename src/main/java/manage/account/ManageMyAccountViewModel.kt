/*
 * View model for the account screen. At construction it builds the account text from a string
 * resource plus the shared view model's login email. onEvent turns the two button events into
 * log-out or navigation. Both init and onEvent catch exceptions and pass them to the error handler
 * rather than throwing.
 */
package manage.account

import android.app.Application
import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppDatastore
import splash.SharedViewModel as SplashViewModel
import app.state.VmState
import bravifen.caller.ids.R
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManageMyAccountViewModel(
    applicationContext: Application,
    private val sharedViewModel: SplashViewModel,
    private val appDatastore: AppDatastore,
    private val funError: ErrorHandler,
): ViewModel() {
    private val _deviceModalState = mutableStateOf(VmState())
    private val _accountType: MutableState<ManageMyAccountState> =
        mutableStateOf(value = ManageMyAccountState())

    /**
     * Exposes the same MutableState object, so callers can write it as well as read it.
     */
    val accountType = _accountType

    init {
        try {
            val useGmailDescription = applicationContext.getString(R.string.the_gmail_account)
            _accountType.value = _accountType.value.copy(registeredByAccountType = "$useGmailDescription\n\n"+sharedViewModel.loginEmail)
        } catch (e: Exception) {
            funError.logError(
                error = e,
                functionName = "refreshAccountType",
                className = "ManageMyAccountViewModel"
            )
        }
    }

    fun onEvent(event: b_2) {
        // This try covers only starting the coroutine; exceptions thrown later inside it do not
        // reach this catch.
        try {
            when (event) {
                is BtnLogOut -> viewModelScope.launch(Dispatchers.IO) {
                    sharedViewModel.ensureDeviceInfoUploaded(appDatastore)
                    withContext(Dispatchers.Main) {
                        sharedViewModel.logOut()
                        // The session has ended: the splash starts again, with the back stack cleared.
                        event.navController.navigate("SplashView") { popUpTo(event.navController.graph.id) { inclusive = true } }
                    }
                }

                is BtnDeleteMyAccount -> {
                    // launchSingleTop stops a second copy of DeleteMyAccountView being pushed when
                    // it is already on top.
                    event.navController.navigate("DeleteMyAccountView") {
                        this.launchSingleTop = true
                    }
                }
            }
        } catch (e: Exception) {
            funError.logError(
                error = e,
                functionName = "onEvent",
                className = "ManageMyAccountViewModel"
            )
        }


    }
}
