package bravifen.caller.ids

import app.api.ApiService
import backend.BackendServer
import com.google.gson.JsonParser
import errors.ErrorHandler
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AppRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import splash.SharedViewModel

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {
    /**
     * Only the unique path is kept, so the server starts without a file and exists() below means
     * "something was written".
     */
    private val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun reportedErrorReachesTheBackend() {
        // Port 0 lets the server take a free port; the returned port builds the base URL.
        val port = BackendServer.start(0, store)
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(ScalarsConverterFactory.create()).build()
        val session = SharedViewModel().apply { firebaseId = "device-1" }
        ErrorHandler(AppRepository(retrofit.create(ApiService::class.java)), session)
            .report(IllegalStateException("no settings"), "loadSettingsFromApi", "SplashViewModel")

        // report() returns before the request lands, so the store file is polled for up to 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            (!store.exists() || !store.readText().contains("no settings"))) Thread.sleep(100)
        // The store starts empty, so the first entry of "Errors" is this report.
        val error = JsonParser.parseString(store.readText()).asJsonObject.getAsJsonArray("Errors")[0].asJsonObject
        assertEquals("device-1", error["FirebaseId"].asString)
        val data = error["Data"].asJsonObject
        assertEquals("no settings", data["ErrorMessage"].asString)
        assertEquals("loadSettingsFromApi", data["FunctionName"].asString)
        assertEquals("SplashViewModel", data["ClassName"].asString)
    }
}
