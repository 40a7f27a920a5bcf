package bravifen.caller.ids

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.api.ApiService
import app.countries.CountriesViewModel
import app.country.CountrySelectionScreen
import app.prefs.PreferencesStore
import app.theme.AppTheme
import errors.ErrorHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.AppRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import splash.SharedViewModel

@RunWith(RobolectricTestRunner::class)
class ChooseCountryTest {
    @get:Rule val compose = createComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun searchByCodeThenNameAndPickSavesTheCountry() {
        val session = SharedViewModel()
        val store = PreferencesStore(app)
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiService::class.java)
        val vm = CountriesViewModel(app, session, store, ErrorHandler(AppRepository(api), session))
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            AppTheme(false) {
                NavHost(nav, "CountriesView") {
                    composable("CountriesView") { CountrySelectionScreen(nav, vm) }
                    composable("SplashView") { Text("splash") }
                }
            }
        }
        compose.onNodeWithText("Afghanistan").assertExists()
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("+96")
        compose.onNodeWithText("Iraq").assertExists()
        compose.onNodeWithText("Afghanistan").assertDoesNotExist()
        field.performTextClearance()
        field.performTextInput("Yem")
        compose.onNodeWithText("Iraq").assertDoesNotExist()
        compose.onNodeWithText("Yemen").performClick()

        // The save runs on DataStore's thread and comes back to the main looper to navigate.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); nav.currentDestination?.route == "SplashView" }
        compose.onNodeWithText("splash").assertExists()
        assertNull(nav.previousBackStackEntry)
        runBlocking {
            assertEquals("967", store.getString("countryKey"))
            assertEquals("ye", store.getString("countyIso"))
        }
    }
}
