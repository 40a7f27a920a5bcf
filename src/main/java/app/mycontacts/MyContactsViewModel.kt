/*
 * Runs the contacts screen: once READ_CONTACTS is granted and the user has confirmed, it reads
 * device contacts and keeps them in a full list and a filtered list, while screen flags live in a
 * single MyContactsState. The UI sends CoroutineResults events to onEvent, which filters by name
 * or number, opens and closes the action and permission dialogs, rechecks permission, or navigates
 * to the search screen. Contact reads run on Dispatchers.IO, but both lists and state are written
 * on the main thread. loadContacts disables the screen until the list and filter are in place, and
 * exceptions from init and onEvent go to funError.
 */
package app.mycontacts

import android.app.Application
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.base.CoroutineResults
import app.contacts.readContactPhones
import app.contacts.readDeviceContacts
import errors.ErrorHandler
import app.prefs.AppDatastore
import splash.SharedViewModel as SplashViewModel
import app.state.ExecuteStatus
import app.state.VmState
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import r9.n_2
import java.util.Locale

class MyContactsViewModel(
    private val application: Application,
    private val sharedViewModel: SplashViewModel,
    private val appDatastore: AppDatastore,
    private val funError: ErrorHandler
): ViewModel() {

    /**
     * Every contact read from the device; filled once and kept, so later loads reuse it.
     */
    private val allContacts: SnapshotStateList<OneContactInfo>  = SnapshotStateList()
    private val filteredContacts: SnapshotStateList<OneContactInfo> = SnapshotStateList()
    /**
     * Same list object as filteredContacts, so the UI sees each filter result without a copy.
     */
    val visibleContacts: SnapshotStateList<OneContactInfo> = filteredContacts

    /**
     * Starts with no permission and no confirmation; init replaces both with real values.
     */
    val state : MutableState<MyContactsState> = mutableStateOf(
        MyContactsState(
            isContactsPermissionGranted = false,
            confirmUpContactMsg = false,
            searchText = "",
            screenIsEnabled = true,
            showContactActionDialog = false,
            phonesList = emptyList(),
            showConfirmPermissionRequestDialog = false
        )
    )

    /**
     * Set to Executing with no error each time loadContacts starts.
     */
    private val dialogState = mutableStateOf(VmState())

    init {
        try {
            state.value = state.value.copy(
                isContactsPermissionGranted = ContextCompat.checkSelfPermission(
                    application.applicationContext,
                    android.Manifest.permission.READ_CONTACTS,
                ) == PackageManager.PERMISSION_GRANTED,
                confirmUpContactMsg = sharedViewModel.isConfirmUpContactMsg
            )

            // Reading needs both the grant and the stored confirmation; otherwise the list stays
            // empty until checkContactsPermission succeeds.
            if (state.value.confirmUpContactMsg == true && state.value.isContactsPermissionGranted == true) {
                loadContacts()
            }
        }
        catch (e: Exception){ funError.handleError(e, "init", "MyContactsViewModel")}
    }

    private fun loadContacts() {
        dialogState.value = dialogState.value.copy(
            submissionState = ExecuteStatus.Executing,
            errorMessage = null
        )
        setLoading(enabled = true)
        // When contacts are already loaded there is no read, and the screen is enabled again at once.
        if (allContacts.isEmpty()){
            // The read runs off the main thread, and results come back to Main so the snapshot
            // lists and state change only there.
            viewModelScope.launch(Dispatchers.IO) {
                // This local list shadows the field, hence the this@MyContactsViewModel qualifier
                // below.
                val allContacts = mutableListOf<OneContactInfo>()
                val deviceContacts = readDeviceContacts(application.applicationContext)
                allContacts.addAll(deviceContacts)
                withContext(Dispatchers.Main){
                    // A read started while this one ran brings the same contacts: the list is replaced, not added to.
                    this@MyContactsViewModel.allContacts.clear()
                    this@MyContactsViewModel.allContacts.addAll(allContacts)
                    // Uses the current search text, so a query typed during the load applies to
                    // the new list.
                    filterContacts(state.value.searchText)
                    setLoading(enabled = false)
                }
            }
        } else {
            setLoading(enabled = false)
        }
    }

    /**
     * Replaces filteredContacts with the contacts matching text; null, empty or blank text gives
     * the whole list.
     */
    private fun filterContacts(text: String?) {
        val trimmedText: CharSequence? = text?.trim()
        if (trimmedText == null || trimmedText.length == 0) {
            filteredContacts.clear()
            filteredContacts.addAll(allContacts)
            return
        }
        // Matches gather here first, so filteredContacts is changed only by the clear and addAll
        // at the end.
        var tempList = SnapshotStateList<OneContactInfo>()

        for (contact in allContacts) {
            try {
                // The query is the same for every contact, so all take one branch: "0612" or "+33"
                // parses and is matched against phones, "ann" throws and is matched by name, and a
                // 20-digit string overflows Long, throws and is matched by name.
                java.lang.Long.parseLong(trimmedText.toString())
            } catch (e: NumberFormatException) {
                // its maybe a name
                var name = contact.displayName
                if (name != null) {
                    // The name is lowercased in Locale.ROOT like the query, so both sides
                    // lowercase alike for a match to be found.
                    name = name.lowercase(Locale.ROOT)
                }
                var query = trimmedText.toString()
                query = query.lowercase(Locale.ROOT)

                // Example: query " Ann " trims and lowercases to "ann", which is found in
                // "joanna", so that contact is kept.
                if (name != null && name.contains(query, ignoreCase = false)) {
                    tempList.add(contact)
                }
                continue
            }
            var match = false
            // A contact is kept once any of its phones matches; a contact with no phones is never
            // kept here.
            for (phone in contact.phonesList) {
                // its maybe a number
                val queryStr = trimmedText.toString()
                if (n_2.R(phone.cleanPhone.toString(), queryStr, false)) {
                    match = true
                    break
                }
            }
            if (match) {
                tempList.add(contact)
            }
        }
        filteredContacts.clear()
        filteredContacts.addAll(elements = tempList)
    }

    /**
     * enabled means loading, so true disables the screen and false enables it.
     */
    private fun setLoading(enabled: Boolean) {
        state.value = state.value.copy(screenIsEnabled = !enabled)
    }

    /**
     * Events not listed below are ignored, and an exception while handling one goes to funError
     * instead of escaping.
     */
    fun onEvent(event: CoroutineResults) {
        try {
            when (event) {
                is SearchClicked -> {
                    // Filters without storing the text in state.
                    filterContacts(event.text)
                }
                is OnOpenActionDialog -> {
                    openContactActionDialog(event = event)
                }
                MyContactsEvents.CloseActionDialog -> {
                    // phonesList is left as it was; the next open replaces it.
                    state.value = state.value.copy(showContactActionDialog = false)
                }
                is ActionDialogOnClickSearchForPhone -> {
                    openSearchScreen(
                        countryCode = event.phoneInfo.countryCode,
                        phone = event.phoneInfo.cleanPhone,
                        navController = event.navController
                    )
                }

                MyContactsEvents.HideConfirmPermissionRequestDialog -> {
                    state.value = state.value.copy(showConfirmPermissionRequestDialog = false)
                }
                MyContactsEvents.ShowConfirmPermissionRequestDialog -> {
                    state.value = state.value.copy(showConfirmPermissionRequestDialog = true)
                }
                MyContactsEvents.CheckContactsPermission -> {
                    checkContactsPermission()
                }
                is OnSearchTextChanged -> {
                    // The text is stored before filtering; empty text is passed as null, which
                    // shows the whole list.
                    state.value = state.value.copy(searchText = event.text)
                    if (event.text.isEmpty()){
                        filterContacts(null)
                    } else {
                        filterContacts(event.text)
                    }
                }
            }
        }
        catch (e: Exception){ funError.handleError(e, "onEvent", "MyContactsViewModel")}
    }

    /**
     * A null country code or phone becomes empty; countryCode "44" and phone "12345" give
     * SearchView?countryCode=44&phoneNumber=12345&showLightMode=true.
     */
    private fun openSearchScreen(
        countryCode: String?,
        phone: String?,
        navController: NavController
    ) {
        val countryCodeOrEmpty = countryCode ?: ""
        val phoneOrEmpty = phone?: ""
        val path = "SearchView?countryCode=$countryCodeOrEmpty&phoneNumber=$phoneOrEmpty&showLightMode=true"
        navController.navigate(route = path) {}
    }

    /**
     * Phones are read on the calling thread before the dialog is shown; a null contactId is passed
     * as an empty string.
     */
    private fun openContactActionDialog(event: OnOpenActionDialog) {
        val phonesList = readContactPhones(
            application.applicationContext,
            event.oneContact.contactId ?: "",
            sharedViewModel.countyIso,
            null
        )
        state.value = state.value.copy(
            showContactActionDialog = true,
            phonesList = phonesList
        )
        // The flag is set on the event's contact object after the dialog state is published.
        event.oneContact.isVisited = true
    }


    /**
     * Rereads the grant and the stored confirmation; only with a grant is the confirmation set,
     * saved through sharedViewModel on IO, and contacts loaded.
     */
    private fun checkContactsPermission() {
        state.value =  state.value.copy(
            isContactsPermissionGranted = ContextCompat.checkSelfPermission(
                application.applicationContext,
                android.Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED,
            confirmUpContactMsg = sharedViewModel.isConfirmUpContactMsg
        )
        if (state.value.isContactsPermissionGranted == true){
            state.value = state.value.copy(confirmUpContactMsg = true)
            viewModelScope.launch(Dispatchers.IO) {
                sharedViewModel.setConfirmUpContactMsg(store = appDatastore)
            }
            // Loading starts without waiting for the confirmation to be saved.
            loadContacts()
        }
    }

}
