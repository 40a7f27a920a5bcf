package viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import errors.ErrorHandler

/** Which list the contacts page shows: 0 my contacts, 1 the call log. */
data class ContactsState(val selectedTab: Int)

/** The contacts page's own state: the chosen sub-tab, kept while the home screen lives. */
class ContactsViewModel(application: Application, @JvmField val logger: ErrorHandler) : ViewModel() {
    /**
     * Starts on tab 0 (my contacts). Held in the view model, so leaving and returning to the page
     * keeps the chosen tab.
     */
    @JvmField val state: MutableState<ContactsState> = mutableStateOf(ContactsState(0))
}
