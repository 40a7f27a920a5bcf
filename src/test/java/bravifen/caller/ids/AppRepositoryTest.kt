package bravifen.caller.ids

import app.api.ApiService
import backend.BackendServer
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.utils.networking.model.DefaultResponse
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import bravifen.caller.ids.views.home.pageSearch.vm.`SearchViewModel$doSearch$1$1$responseType$1`
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import repository.AppRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The app's repository and request/response classes against the running backend stand-in. */
class AppRepositoryTest {
    private lateinit var repository: AppRepository

    @Before
    fun start() {
        // A fresh file per test, so uploads from one test never show in another.
        val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }
        val port = BackendServer.start(0, store)
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(ScalarsConverterFactory.create()).build()
        repository = AppRepository(retrofit.create(ApiService::class.java))
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun numberWithTwoNamesReturnsBoth() = runBlocking {
        // Each name is uploaded under its own FirebaseId, as two users saving the same number.
        for (name in listOf("Sam Carter", "Sam (gym)")) {
            val phone = PhoneInfo(cleanPhone = "7700900123", countryCode = "44")
            val upload = DefaultRequest(RequestType = "UploadContacts", FirebaseId = name,
                Data = listOf(OneContactInfo(displayName = name, phonesList = listOf(phone))))
            assertTrue(repository.sendRequest(upload).isSuccessful)
        }
        val result = repository.search(DefaultRequest("SearchByPhoneNumber", ContactPhoneNo = "7700900123", ContactCountryCode = "44"))
        val reply: DefaultResponse<List<SearchByPhoneResponseModel>> =
            Gson().fromJson(result.responseBody, `SearchViewModel$doSearch$1$1$responseType$1`().type)
        // The assertion relies on the names coming back in upload order.
        assertEquals(listOf("Sam Carter", "Sam (gym)"), reply.data.map { it.contactName })
    }

    @Test
    fun failReplyReachesCallerWithItsMessage() = runBlocking {
        // ContactId 999 was never created, so the backend fails and its message must reach
        // errorMessage unchanged.
        val result = repository.deleteName(request = DefaultRequest(RequestType = "DeleteName", ContactId = "999"))
        assertTrue(result.isFail)
        assertEquals("name not found: 999", result.errorMessage)
    }
}
