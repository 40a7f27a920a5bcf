/*
 * Holds the call-log page's state in Compose state and fills its phone list from the device call
 * log. init reads the READ_CALL_LOG grant and calls loadContacts when it is granted. The
 * permissionResult event checks the grant again, records the user's confirmation through the
 * shared view model and reloads. loadContacts queries on the IO dispatcher, drops call-log numbers
 * that match a contact, parses the rest with the shared view model's country codes and publishes
 * the valid ones on the main dispatcher. Exceptions in onEvent and init go to funError instead of
 * propagating.
 */
package app.contacts

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CallLog
import android.provider.ContactsContract

import app.prefs.AppDatastore
import androidx.compose.runtime.snapshots.SnapshotStateList
import errors.ErrorHandler
import app.events.UiEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lists.DefaultValues
import androidx.navigation.NavController
import androidx.core.content.ContextCompat
import app.phone.CallLogItem
import splash.SharedViewModel as SplashViewModel
import app.state.ExecuteStatus
import app.state.VmState
import app.support.AppUtils
import app.ui.ComposerUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ContactsViewModel(
    private val application: Application,
    private val sharedViewModel: SplashViewModel,
    private val appDatastore: AppDatastore,
    private val funError: ErrorHandler
) : ViewModel() {
    private val eventBus = SnapshotStateList<Any?>()
    val eventBusView: SnapshotStateList<Any?> = eventBus

    /**
     * Starts with both permission flags false, both dialogs hidden and an empty list, until init
     * overwrites the flags.
     */
    private val _callLogState = ComposerUtils.stateOf(CallLogState(false, false, false, DefaultValues.EMPTY_LIST, false))
    /**
     * Tracks loadContacts: Executing while it runs, then ExecuteOk with submissionCounter raised
     * by one.
     */
    private val _uiState = ComposerUtils.stateOf(VmState())
    /** The call-log page reads its state here. */
    val callLogState: androidx.compose.runtime.State<CallLogState> get() = _callLogState
    /**
     * Only phonesList is replaced; copy keeps every other field of the current state.
     */
    private fun applyContactList(phones: List<CallLogItem>) {
        _callLogState.value =
            _callLogState.value.copy(phonesList = phones)
    }

    private fun handleSearchForPhone(action: SearchForPhoneAction) {
        val cleanPhone: CallLogItem = action.cleanPhone
        // The item is marked as searched in place before navigating; the state object itself is
        // not replaced.
        cleanPhone.isSearched = true
        val nav: NavController = action.navController
        // The route is built through a_2 from the SearchView path, the country code and the phone
        // number (each null turned into an empty string) and showLightMode=true, and navigate gets
        // an empty options block.
        nav.navigate(
            com.google.android.gms.ads.internal.client.a_2.i(
                com.google.android.gms.ads.internal.client.a_2.j(
                    "SearchView?countryCode=${
                        cleanPhone.countryCode ?: ""
                    }", "&phoneNumber=", cleanPhone.phoneNumber ?: ""
                ), "&showLightMode=true"
            )
        ) {}
    }

    fun onEvent(event: UiEvent) {
        try {
            // An event that matches no branch is ignored.
            when (event) {
                ContactsEvents.dismissContactActionDialog ->
                    _callLogState.value =
                        _callLogState.value.copy(showContactActionDialog = false)

                ContactsEvents.dismissConfirmPermissionDialog ->
                    _callLogState.value =
                        _callLogState.value.copy(
                            showConfirmPermissionRequestDialog = false
                        )

                ContactsEvents.showConfirmPermissionDialog ->
                    _callLogState.value =
                        _callLogState.value.copy(
                            showConfirmPermissionRequestDialog = true
                        )

                ContactsEvents.permissionResult -> this.refreshCallLogPermission()
                is SearchForPhoneAction -> this.handleSearchForPhone(event)
            }
        } catch (e: Exception) {
            // Any exception from a handler, navigation included, is reported with the method and
            // class names and is not rethrown.
            funError.report(e, "onEvent", "MyContactsViewModel")
        }
    }


    /**
     * Checks READ_CALL_LOG again after a permission request. A denial only stores false and leaves
     * any list already loaded in place.
     */
    private fun refreshCallLogPermission() {
        _callLogState.value =
            _callLogState.value.copy(
                isCallLogPermissionGranted = ContextCompat.checkSelfPermission(
                    application.applicationContext, Manifest.permission.READ_CALL_LOG
                ) == PackageManager.PERMISSION_GRANTED
            )
        // The field is Boolean?, so it is compared with true. Only a grant records the
        // confirmation and reloads.
        if (_callLogState.value.isCallLogPermissionGranted == true) {
            _callLogState.value =
                _callLogState.value.copy(isUserConfirmReadCallLogMsg = true)

            // Saving the confirmation runs on IO and is not awaited, so loadContacts starts before
            // it finishes.
            viewModelScope.launch(Dispatchers.IO) {
                sharedViewModel.setUserConfirmReadCallLogMsg(appDatastore)
            }

            loadContacts()
        }
    }

    fun loadContacts() {
        val context: Context = application.applicationContext

        _uiState.value =
            _uiState.value.copy(submissionState = ExecuteStatus.Executing, errorMessage = null )
        viewModelScope.launch(Dispatchers.IO) {
            // At most 50 call-log numbers are kept, counted after contact numbers have been
            // removed.
            val maxContacts = 50
            val phonesFromLog: List<String> = try {
                // Both READ_CALL_LOG and READ_CONTACTS are needed. If either is missing, the list
                // is empty and the state still ends as ExecuteOk.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_CALL_LOG
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    DefaultValues.EMPTY_LIST
                } else {
                    val phones = ArrayList<String>()
                    // Rows arrive newest call first, and the in check keeps only the first, newest
                    // copy of each exact string. A null cursor skips the loop and leaves phones
                    // empty.
                    context.contentResolver.query(
                        CallLog.Calls.CONTENT_URI,
                        arrayOf(CallLog.Calls.NUMBER),
                        null,
                        null,
                        "${CallLog.Calls.DATE} DESC"
                    )?.use { cursor ->
                        val numberIndex: Int = cursor.getColumnIndex(CallLog.Calls.NUMBER)
                        while (cursor.moveToNext()) {
                            val number: String = cursor.getString(numberIndex)
                            if (number !in phones) phones.add(number)
                        }
                    }

                    val phonesFromContactList = ArrayList<String>()
                    context.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        while (cursor.moveToNext()) {
                            // Each contact number goes through b_2.q, and a null result is stored
                            // as an empty string.
                            val number = android.support.v4.media.session.b_2.q(cursor.getString(numberIndex)) ?: ""
                            phonesFromContactList.add(number)
                        }
                    }

                    // Call-log numbers are normalised like the contact numbers before comparing, so
                    // a formatting difference does not keep a number that is in fact a contact.
                    val filteredCallLog = phones.filterNot { android.support.v4.media.session.b_2.q(it) in phonesFromContactList }
                    // Example: 80 distinct call-log numbers, 20 of which match contacts, leave 60,
                    // and take keeps the 50 most recent.
                    filteredCallLog.take(maxContacts)
                }
            } catch (e: Exception) {
                // A failure in either query yields an empty list, not an error state.
                DefaultValues.EMPTY_LIST
            }

            // Each number is parsed with countyIso (empty when null) and networkCountryIso, and
            // results that are not valid are dropped, so the page can show fewer than 50 entries.
            val validContacts = phonesFromLog.mapNotNull { phone ->
                val country = sharedViewModel.countyIso ?: ""
                val cleanPhone = AppUtils.parseNumberWithFallback(
                    phone,
                    country,
                    sharedViewModel.networkCountryIso
                )
                if (cleanPhone.isValid) cleanPhone else null
            }

            // Update UI on main thread
            withContext(Dispatchers.Main) {
                // The list is set on the main dispatcher. The _uiState update that follows runs
                // after this returns, back on IO.
                applyContactList(validContacts)
            }
            _uiState.value =
                _uiState.value.copy(
                    submissionCounter = _uiState.value.submissionCounter + 1,
                    submissionState = ExecuteStatus.ExecuteOk
                )
        }
    }

    /**
     * Runs at construction: the grant and the stored confirmation flag are copied into the state,
     * and contacts load at once if the permission is already granted.
     */
    init {
        try {
            val permissionGranted = ContextCompat.checkSelfPermission(
                application.applicationContext, Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED

            _callLogState.value =
                _callLogState.value.copy(
                    isCallLogPermissionGranted = permissionGranted,
                    isUserConfirmReadCallLogMsg = sharedViewModel.isUserConfirmReadCallLogMsg
                )

            if (_callLogState.value.isCallLogPermissionGranted == true &&
                _callLogState.value.isCallLogPermissionGranted == true
            ) {
                loadContacts()
            }
        } catch (e: Exception) {
            funError.report(e, "init", "MyContactsViewModel")
        }
    }

}
