/*
 * Holds the state for searching a caller by phone number. formState carries the typed number, the
 * country code, screen enablement and dialog flags; searchState tracks the submission outcome;
 * results holds the list the screen shows. The UI sends SearchEvents to onEvent, which edits these
 * states. callSearchByPhoneNumberApi builds a DefaultRequest from formState and the shared view
 * model and hands it to AppUtils.doSearch on the IO dispatcher. updateResults, onExecuteSuccess
 * and onExecuteFailed record the outcome and re-enable the screen, and every state change copies
 * and reassigns the whole value so Compose observers see a new object.
 */
package pageSearch.state

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.support.v4.media.session.b_2
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppDatastore
import app.search.SearchResultCallback
import splash.SharedViewModel as SplashViewModel
import app.state.ExecuteStatus
import app.state.VmState
import app.support.AppUtils
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import deeplink.PendingDeepLink
import errors.ErrorHandler
import events.SearchEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import phone.PhoneNumberParser
import repository.AppRepository
import kotlinx.coroutines.Dispatchers

class SearchByPhoneViewModel(
    val application: Application,
    val sharedViewModel: SplashViewModel,
    val appRepositoryFromApi: AppRepository,
    val appDatastore: AppDatastore,
    val funError: ErrorHandler,
) : ViewModel() {
    var counter = 0

    /**
     * Submission status and error message; submissionCounter rises by one on each successful
     * execution.
     */
    val searchState = mutableStateOf(VmState())

    /**
     * Starts with the screen enabled and no kept result list; init and the events fill in the
     * country code and the phone number.
     */
    val formState =
        mutableStateOf(SearchState(true, completeSearchResultList = null))

    val internalResults = mutableStateListOf<Any>()
    /**
     * The same list instance as internalResults, exposed under the snapshot list type so the
     * screen observes the writes made by updateResults and clearResults.
     */
    val results: SnapshotStateList<Any> = internalResults

    init {

        // Only when no device id is known yet; otherwise the shared view model is not initialized here.
        if (sharedViewModel.firebaseId.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                AppUtils.adLoadingContinuation(this@SearchByPhoneViewModel)
            }

        }

        // Obtain current country key.
        formState.value = formState.value.copy(countryCode = sharedViewModel.countryKey.toString())

        // A pending search handed over to this screen: fill in the number and run it once.
        if (PendingDeepLink.hasPending) {
            // The leading plus is stripped, so "+44" becomes "44", matching the digit-only codes
            // of up to three characters that onEvent stores for typed input.
            formState.value = formState.value.copy(
                phoneNumber = PendingDeepLink.phoneNumber,
                countryCode = PendingDeepLink.countryCode.replace("+", "")
            )

            // The flag is cleared before the search starts, so a later instance of this view model
            // won't run the same search again, even if this one throws.
            PendingDeepLink.hasPending = false
            callSearchByPhoneNumberApi(SearchResultCallback(this, 3), true)
        }
    }

    /**
     * The counter increment lets observers react to every success, even two in a row that leave
     * submissionState unchanged.
     */
    fun onExecuteSuccess() {
        searchState.value = searchState.value.copy(
            submissionCounter = searchState.value.submissionCounter + 1,
            submissionState = ExecuteStatus.ExecuteOk
        )
        setLoading(false)
    }

    /**
     * Records the message and re-enables the screen; the results list is left as it is.
     */
    fun onExecuteFailed(errorMessage: String?) {
        searchState.value = searchState.value.copy(
            submissionState = ExecuteStatus.ExecuteFail,
            errorMessage = errorMessage
        )
        setLoading(false)
    }

    fun clearExecuteStatus() {
        searchState.value = searchState.value.copy(
            submissionState = ExecuteStatus.Non,
            errorMessage = null
        )
    }

    /**
     * Sets errorMessage to an empty string, whereas clearExecuteStatus sets it to null;
     * submissionState is not touched.
     */
    fun clearSearchText() {
        searchState.value = searchState.value.copy(errorMessage = "")
    }

    fun clearResults() {
        internalResults.clear()
    }


    /**
     * Reads the number and code from formState at call time, clears earlier results, marks the
     * submission Executing and disables the screen, then starts the search on the IO dispatcher
     * and returns without waiting. onResult is passed on to AppUtils.doSearch; here it is only
     * called directly, with null, when setting up the request throws.
     */
    fun callSearchByPhoneNumberApi(
        onResult: (Any?) -> Any?,
        fromHome: Boolean
    ) {
        try {
            setLoading(true)
            val countryCode = formState.value.countryCode
            val phoneNumber = formState.value.phoneNumber
            clearResults()

            searchState.value = searchState.value.copy(
                submissionState = ExecuteStatus.Executing,
                errorMessage = null
            )

            setLoading(true)

            val request = DefaultRequest(
                "SearchByPhoneNumber",
                FirebaseId = sharedViewModel.firebaseId,
                AppId = "3",
                AppVersionName = sharedViewModel.appVersionName,
                PackageName = sharedViewModel.appPackageName,
                ContactPhoneNo = phoneNumber,
                ContactCountryCode = countryCode,
                IsAppInstalledFromGooglePlay = sharedViewModel.isInstalledFromStore,
                LanguageCode = sharedViewModel.languageCode
            )
            // The surrounding try covers only the work up to this launch; exceptions thrown inside
            // the coroutine are not caught by it.
            viewModelScope.launch(Dispatchers.IO) {
                AppUtils.doSearch(
                    fromHome,
                    this@SearchByPhoneViewModel,
                    request,
                    onResult
                )
            }

        } catch (e: Exception) {
            funError.report(e, "callSearchByPhoneNumberApi", "SearchViewModel")
            onExecuteFailed(e.message)
            onResult(null)
        }
    }

    /**
     * Passing true disables the screen and passing false enables it.
     */
    fun setLoading(loading: Boolean) {
        formState.value = formState.value.copy(screenIsEnabled = !loading)
    }


    fun onEvent(event: SearchEvent) {
        when (event) {

            is TxtPhoneValueChanged -> {
                // Any edit to the number drops the previous outcome and results, so nothing from
                // an earlier number stays on screen.
                clearExecuteStatus()
                clearSearchText()
                clearResults()
                formState.value = formState.value.copy(phoneNumber = event.value)
            }

            is TxtCountryCodeValueChanged -> {
                clearExecuteStatus()
                clearSearchText()
                clearResults()
                // Longer input is ignored and the previous code is kept: "44" is stored, while
                // "4412" is dropped.
                if (event.value.length <= 3) {
                    formState.value = formState.value.copy(countryCode = event.value)
                }
            }

            NavigationEvent.ActionCompleted -> {
                formState.value = formState.value.copy(showContactActionDialog = false)
            }

            is ShowContactActionDialog -> {
                formState.value = formState.value.copy(
                    showContactActionDialog = true,
                    currentContact = event.item
                )
            }

            is OnClickContactActionCard -> {
                // A null item makes the whole action do nothing.
                event.item?.let { item ->
                    val context = application.applicationContext
                    val phone = formState.value.phoneNumber ?: ""

                    try {
                        if (event.actionName == "DeleteContactName") {
                            val contactName = item.contactName ?: ""


                            // The number and code come from formState, while the name and both ids
                            // come from the item; missing values become empty strings.
                            val phoneNumber = formState.value.phoneNumber ?: ""
                            val countryCode = formState.value.countryCode ?: ""

                            val contactId = item.contactId ?: ""
                            val recordId = item.applicationId ?: ""

                            // Append as query parameters
                            val destination = "DeleteContactView" +
                                    "?contactName=${android.net.Uri.encode(contactName)}" +
                                    "&phoneNumber=${android.net.Uri.encode(phoneNumber)}" +
                                    "&countryCode=${android.net.Uri.encode(countryCode)}" +
                                    "&contactId=${android.net.Uri.encode(contactId)}" +
                                    "&contactAppId=${android.net.Uri.encode(recordId)}"



                            // Values are URI-encoded, so names containing characters such as
                            // ampersand or question mark keep the route's query whole.
                            event.navController.navigate(destination) {}

                            // Clear one time things in search screen.
                            clearResults()
                            // Results and status are reset after navigating, so the search screen
                            // holds no earlier outcome.
                            clearExecuteStatus()
                            setLoading(false)


                        } else if (event.actionName == "AddContact") {
                            val contactName = item.contactName ?: ""
                            // Opens the system contact insert screen prefilled with the item's
                            // name and the number currently in formState.
                            val intent = Intent(Intent.ACTION_INSERT).apply {
                                type = "vnd.android.cursor.dir/person"
                                putExtra(ContactsContract.Intents.Insert.NAME, contactName)
                                putExtra(ContactsContract.Intents.Insert.PHONE, phone)
                                // NEW_TASK is needed because startActivity is called on the
                                // application context, not on an activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Failures, for instance when no activity can handle the intent, are
                        // reported and otherwise swallowed.
                        funError.report(e, "onClickContactActionCard", "MainMenuViewModel")
                    }
                }
            }

            NavigationEvent.ClipBoardActionClick -> {
                clearExecuteStatus()
                clearSearchText()
                clearResults()

                // Paste from clipboard to search text field.
                val context = application.applicationContext
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Takes the first clip item as text; a missing clip, an empty clip or any
                // exception gives null.
                val clipboardText = try {
                    if (clipboardManager.hasPrimaryClip()) {
                        clipboardManager.primaryClip
                            ?.getItemAt(0)
                            ?.text
                            ?.toString()
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                val cleanedPhoneNumber = b_2.m(clipboardText)

                // Only a non-empty cleaned value is parsed, and only a valid parse replaces both
                // the number and the country code; otherwise both fields keep their values.
                if (!cleanedPhoneNumber.isNullOrEmpty()) {
                    val result = PhoneNumberParser.parseNumberWithFallback(
                        phoneNumber = cleanedPhoneNumber,
                        deviceCountryCode = sharedViewModel.countyIso ?: "000",
                        networkCountryCode = sharedViewModel.networkCountryIso,
                    )
                    if (result.isValid) {
                        formState.value = formState.value.copy(
                            phoneNumber = result.phoneNumber,
                            countryCode = result.countryCode
                        )
                    }
                }
            }

            NavigationEvent.ClearFnClick -> {
                // Ignored while a search is executing, so a request in progress can't be reset
                // under it.
                if (searchState.value.submissionState != ExecuteStatus.Executing) {
                    clearResults()
                    clearExecuteStatus()
                    setLoading(false)
                    // MainScope runs on the main dispatcher and is not tied to the view model, so
                    // this job isn't cancelled with viewModelScope.
                    MainScope().launch {
                        AppUtils.clearPhoneFocusContinuation(this@SearchByPhoneViewModel)
                    }

                }
            }

            NavigationEvent.SearchFnClick -> {
                if (searchState.value.submissionState != ExecuteStatus.Executing) {
                    // Unlike ClearFnClick, this also blanks the phone number; the country code
                    // stays.
                    formState.value = formState.value.copy(phoneNumber = "")
                    clearResults()
                    clearExecuteStatus()
                    setLoading(false)
                    MainScope().launch {
                        AppUtils.clearCountryCodeFocusContinuation(this@SearchByPhoneViewModel)
                    }

                }
            }

            is NavigationEvent.AddOptInDialogValueClick -> {
                formState.value = formState.value.copy(
                    rewardedInterstitialOptDialog = event.value
                )
            }

            is KeepSearchResultAndSplitItToCompleteAndLessList -> {
                // Keeps the full list and its first half, rounded down: 5 items give a first half
                // of 2, 1 item gives an empty list, and null leaves both lists null.
                val list = event.searchResultList
                formState.value = formState.value.copy(
                    completeSearchResultList = list,
                    lessSearchResultList = list?.subList(0, list.size / 2)
                )
            }
        }
    }

    /**
     * Replaces the contents in place, so observers of results keep seeing one list; success is
     * recorded only if the copy doesn't throw.
     */
    fun updateResults(list: List<Any>) {
        val target = internalResults
        try {
            target.clear()
            target.addAll(list)
            onExecuteSuccess()
        } catch (e: Exception) {
        }
    }
}
