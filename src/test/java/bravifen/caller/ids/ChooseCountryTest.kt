package bravifen.caller.ids

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.country.CountrySelectionScreen
import app.prefs.PreferencesStore
import app.splash2.App
import app.theme.AppTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseCountryTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun searchByCodeThenNameAndPickSavesTheCountry() {
        // The store reads the same application's DataStore that the screen writes to, so the pick
        // is visible here once saved.
        val app = RuntimeEnvironment.getApplication() as App
        val store = PreferencesStore(app)
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            AppTheme(false) {
                // The country list is the start route; SplashView is only a text, which is enough
                // to show that the navigation happened.
                NavHost(nav, "CountriesView") {
                    composable("CountriesView") { CountrySelectionScreen(nav) }
                    composable("SplashView") { Text("splash") }
                }
            }
        }
        compose.onNodeWithText("Afghanistan").assertExists()
        val field = compose.onNode(hasSetTextAction())
        // "+685" is matched as a dialing code rather than as a name.
        field.performTextInput("+685")
        compose.onNodeWithText("Samoa").assertExists()
        field.performTextClearance()
        // "+96" works as a prefix: Iraq (+964) stays in the list while Afghanistan (+93) drops
        // out.
        field.performTextInput("+96")
        compose.onNodeWithText("Iraq").assertExists()
        compose.onNodeWithText("Afghanistan").assertDoesNotExist()
        field.performTextClearance()
        // Letters switch the match from dialing codes to country names.
        field.performTextInput("Yem")
        field.performImeAction() // the keyboard's search key searches the typed text (CallbackDispatcher kinds 6 and 5)
        compose.onNodeWithText("Iraq").assertDoesNotExist()
        compose.onNodeWithText("Yemen").performClick()

        // The save runs on DataStore's thread and comes back to the main looper to navigate.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); nav.currentDestination?.route == "SplashView" }
        compose.onNodeWithText("splash").assertExists()
        // No previous entry means the country screen was removed from the back stack, so Back
        // cannot return to it.
        assertNull(nav.previousBackStackEntry)
        runBlocking {
            // Yemen is saved as its code without the "+" and its lower-case ISO code.
            assertEquals("967", store.getString("countryKey"))
            assertEquals("ye", store.getString("countyIso"))
        }
        // The in-memory session must carry the new code too, not only the store.
        assertEquals("967", app.component.sessionProvider.get().countryKey)
    }
}
