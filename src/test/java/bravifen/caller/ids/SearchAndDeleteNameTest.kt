package bravifen.caller.ids

import android.os.Looper
import androidx.navigation.NavController
import app.prefs.PreferencesStore
import app.search.SearchResultCallback
import backend.BackendServer
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import contact.delete.vm.BtnDeleteNameClicked
import contact.delete.vm.DeleteContactViewModel
import errors.ErrorHandler
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.TxtCountryCodeValueChanged
import pageSearch.state.TxtPhoneValueChanged
import repository.AppRepository
import splash.SharedViewModel

/** J6 and J9 through the app's own view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchAndDeleteNameTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: AppRepository
    /**
     * loginEmail makes this a signed-in session.
     */
    private val session = SharedViewModel().apply { firebaseId = "tester"; loginEmail = "tester@example.com" }

    @Before
    fun start() = runBlocking {
        val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }
        val port = BackendServer.start(0, store)
        repository = repositoryAt(port)
        // Two names on one number, uploaded in this order; the search is expected to return them
        // in the same order.
        for (name in listOf("Sam Carter", "Sam (gym)")) {
            val phone = PhoneInfo(cleanPhone = "772345678", countryCode = "967")
            repository.sendRequest(DefaultRequest(RequestType = "UploadContacts", FirebaseId = name,
                Data = listOf(OneContactInfo(displayName = name, phonesList = listOf(phone)))))
        }
    }

    @After
    fun stop() = BackendServer.stop()

    /** Runs a search for 967 772345678 through the search view model and returns the rows it keeps. */
    private fun search(): List<SearchByPhoneResponseModel> {
        // A new view model on each call, so nothing carries over from an earlier search.
        val vm = SearchByPhoneViewModel(app, session, repository, PreferencesStore(app), ErrorHandler(repository, session))
        vm.onEvent(TxtCountryCodeValueChanged("967"))
        vm.onEvent(TxtCountryCodeValueChanged("9671")) // a fourth digit is refused
        vm.onEvent(TxtPhoneValueChanged("772345678"))
        assertEquals("967", vm.formState.value.countryCode)
        vm.callSearchByPhoneNumberApi(SearchResultCallback(vm, 3), true)
        // The screen is enabled again once the request has ended.
        waitFor { vm.formState.value.screenIsEnabled }
        // The form state's list and vm.results must agree.
        assertEquals(vm.formState.value.completeSearchResultList, vm.results.toList())
        return vm.formState.value.completeSearchResultList!!
    }

    /**
     * Polls for up to 10 s, idling the main looper each time, since results are handed back there.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun searchShowsStoredNamesAndDeleteRemovesOne() {
        val rows = search()
        assertEquals(listOf("Sam Carter", "Sam (gym)"), rows.map { it.contactName })
        val first = rows.first()
        val vm = DeleteContactViewModel(app, session, repository, ErrorHandler(repository, session))
        // A null applicationId is passed as "".
        vm.onEvent(BtnDeleteNameClicked(NavController(app), first.contactId!!, first.applicationId ?: "", "772345678", "967", first.contactName!!))
        // Searches again until the deletion has reached the backend.
        waitFor { search().size == 1 }
        assertEquals(listOf("Sam (gym)"), search().map { it.contactName })
    }
}
