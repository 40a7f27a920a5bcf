/*
 * Drives a support-message screen. onEvent keeps the typed text in screenState and, on submit,
 * builds a request from the shared view model's app and device data and sends it through the
 * repository. The send runs in an IO coroutine and switches to the main thread before touching any
 * state. submitState tracks the submission status and error. screenState.screenIsEnabled is false
 * only while a request is in flight, and the callbacks pass the outcome to navigation helpers.
 */
package techsupport

import app.search.ActionRouter
import android.app.Application

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import events.UiEvent

import splash.SharedViewModel as SplashViewModel
import app.state.ExecuteStatus
import app.state.VmState

import bravifen.caller.ids.R
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.utils.networking.model.DefaultResponse

import repository.AppRepository

import errors.ErrorHandler
import app.navigation.MessageRouteHelper
import ui.nav.NavCallback

class TechSupportViewModel (
    application: Application,
    sharedViewModel: SplashViewModel,
    appRepositoryFromApi: AppRepository,funError: ErrorHandler
) : ViewModel(){
    private val repository = appRepositoryFromApi
    private val errorLogger: ErrorHandler = funError
    /**
     * Submission progress: status, last error message and a count of successful sends.
     */
    val submitState= mutableStateOf(VmState())
    val application=application
    private val sharedViewModel=sharedViewModel
    /**
     * Starts enabled, with no text and no error; every change replaces the whole value through
     * copy so Compose observers see a new state.
     */
    val screenState= mutableStateOf(
        TechSupportState(
            screenIsEnabled = true,messageText = "",errorMessage = ""
        )
    )
    /**
     * Marks the submission as failed and sets screenIsEnabled back to true so the message can be
     * edited and resent.
     */
    private fun showError(message: String?){
        submitState.value =  submitState.value.copy(
            submissionState = ExecuteStatus.ExecuteFail,
            errorMessage = message
        )
        setInputEnabled(enabled = false)
    }
    /**
     * Stores the negation of its argument: true yields screenIsEnabled false, and false yields
     * true.
     */
    private fun setInputEnabled(enabled: Boolean) {
        screenState.value =  screenState.value.copy(
            screenIsEnabled = !enabled
        )
    }
    /**
     * Exceptions thrown while handling an event are logged rather than passed to the caller.
     */
    fun onEvent(event: UiEvent){
        try {
            when(event){
                is BtnSubmitClicked ->
                    sendMessage(screenState.value.messageText, onError = { message ->
                        // The screen shows the error from its own state.
                        NavCallback(this, 1)(message)
                    }, onSuccess = {
                        // The "sent" message; its button leads to the home page.
                        ActionRouter(11, event, this)()
                    })
                is MessageValueEntered  ->{
                    // Longer input is ignored and the previous text is kept; for example, a
                    // 1001-character paste leaves the field unchanged.
                    if (event.value.length<=1000)
                        onTextChange(event.value)
                }
            }
        }catch (e:Exception)
        {
            errorLogger.logError(e,"onEvent","TechSupportViewModelViewModel")
        }

    }
    private fun onTextChange(value: String) {
        screenState.value =  screenState.value.copy(
            messageText = value
        )
    }
    /**
     * Reports a failure through onError and a confirmed send through onSuccess, always after
     * submitState has been updated.
     */
    private fun sendMessage( messageText:String,
                             onError: (String?) -> Unit, onSuccess: () -> Unit){
        try {
            // Only a zero-length message is rejected here; a message of spaces passes. No request
            // is sent, and the error text comes from a string resource.
            if (messageText.isEmpty()){
                showError(application.getString(R.string.enter_the_message))
                onError.invoke(application.getString(R.string.enter_the_message))
                return
            }
            // Clears any earlier error and marks the send as running before the coroutine starts;
            // the next call sets screenIsEnabled to false.
            submitState.value =  submitState.value.copy(
                submissionState = ExecuteStatus.Executing,
                errorMessage = null
            )
            setInputEnabled(enabled = true)
            val language=sharedViewModel.languageCode
            val version=sharedViewModel.appVersionName
            val appPackage=sharedViewModel.appPackageName
            val firebaseId=sharedViewModel.firebaseId
            val form = DefaultRequest(
                RequestType = "ContactUsMassageInsert",
                FirebaseId = firebaseId,
                AppId = "3",
                AppVersionName = version,
                PackageName = appPackage,
                Message = messageText,
                LanguageCode = language,
                )
            // This launch returns at once, so exceptions inside the coroutine are not caught by
            // the surrounding try.
            viewModelScope.launch (Dispatchers.IO) {
                val resultsRest = repository.sendRequest(form)
                withContext(Dispatchers.Main) {
                    if (resultsRest.isFail()){
                        showError(resultsRest.errorMessage)
                        onError.invoke(resultsRest.errorMessage)
                    }
                    if (resultsRest.isSuccessful())
                    {
                        try {
                            // TypeToken keeps the generic argument, so Gson builds a
                            // DefaultResponse<String> rather than a raw type.
                            val type = object : TypeToken<DefaultResponse<String>>() {}.type
                            val results: DefaultResponse<String> =
                                Gson().fromJson(
                                    resultsRest.responseBody,
                                    type
                                )

                            // A delivered request can still be refused in the response body; that
                            // refusal is reported with exceptionMessage, and the success steps are
                            // skipped.
                            if (results.isFail){
                                showError(results.exceptionMessage)
                                onError.invoke(results.exceptionMessage)
                                return@withContext
                            }
                            // Each success raises submissionCounter, for example from 2 to 3, so
                            // repeated successful sends still produce a distinct state value.
                            submitState.value =  submitState.value.copy(
                                submissionState = ExecuteStatus.ExecuteOk,
                                submissionCounter = submitState.value.submissionCounter+1
                            )
                            setInputEnabled(enabled = false)
                            onSuccess.invoke()
                        }catch (e:Exception){
                            // Any exception in this block, including one from onSuccess, is
                            // reported with this fixed message.
                            showError("error while parse json")
                            onError.invoke("error while parse json")
                        }

                    }
                }
            }
        }catch (e:Exception)
        {
            // Catches failures raised before the coroutine starts, such as while building the
            // request, then logs and reports them.
            errorLogger.logError(e,"techSupportViewModelByCode","TechSupportViewModelViewModel")
            showError(e.message)
            onError.invoke(e.message)
        }
    }

}
