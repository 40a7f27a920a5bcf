package app.callback

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppDatastore
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.uploadContacts
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.AppRepository
import splash.SharedViewModel

/** Runs the monthly contacts upload once the user has confirmed and granted READ_CONTACTS. */
class ContactsCallback(
    private val application: Application,
    private val sharedViewModel: SharedViewModel,
    private val appRepositoryFromApi: AppRepository,
    private val appDatastore: AppDatastore,
    private val funError: ErrorHandler
) : ViewModel() {
    /**
     * Call only after confirmation and the READ_CONTACTS grant. The upload runs on IO, and any
     * exception is reported, not thrown to the caller.
     */
    fun proceed() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                uploadContacts(application, sharedViewModel, appRepositoryFromApi, appDatastore)
            } catch (e: Exception) {
                funError.report(e, "proceed", "ContactsCallback")
            }
        }
    }
}
