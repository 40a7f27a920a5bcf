package bravifen.caller.ids

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.edit
import app.prefs.PreferencesStore
import app.prefs.appDatastore
import app.splash2.App
import androidx.compose.ui.unit.LayoutDirection
import language.LanguageInfo
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app from its own start (MainActivity, the App's graph, the backend stand-in on its port). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Deleted at once so each run's backend starts with no data.
     */
    private val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }

    /** The device has a network with internet, as a phone would. */
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Only the active network gets the internet capability.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // A fresh install: nothing saved yet (the datastore outlives a test in this JVM).
        runBlocking { RuntimeEnvironment.getApplication().appDatastore.edit { it.clear() } }
    }

    @After
    fun stop() = BackendServer.stop()

    /** The country list: Yemen, found by name. */
    private fun chooseYemen() {
        waitFor("Select your country")
        // Typing filters the list, so Yemen is on screen to tap.
        compose.onNode(hasSetTextAction()).performTextInput("Yem")
        compose.onNodeWithText("Yemen").performClick()
    }

    /**
     * 20 s allows for a cold start through the splash and its backend calls.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun firstRunChoosesLanguageAndCountryThenLandsHome() {
        online()
        // A fixed port here, unlike the repository tests: the app launched by MainActivity uses
        // its own address, not one passed in.
        BackendServer.start(8765, store)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("English")
            compose.onNodeWithText("English").performClick()
            chooseYemen()
            // Settings on screen means the home screen was reached.
            waitFor("Settings")
            compose.onNodeWithText("Contacts").assertExists()
        }
        val store = PreferencesStore(RuntimeEnvironment.getApplication())
        runBlocking {
            assertEquals("en", store.getString("languageCode"))
            assertEquals("Ltr", store.getString("layoutDirection"))
            // 967 is the key saved for Yemen.
            assertEquals("967", store.getString("countryKey"))
        }
        // A restart goes straight through the splash to the home screen.
        ActivityScenario.launch(MainActivity::class.java).use { waitFor("Settings") }
    }

    /** Issue 18: with Arabic saved, the country list MainActivity reaches shows its Arabic title. */
    @Test
    fun arabicSavedShowsTheCountryListInArabic() {
        online()
        BackendServer.start(8765, store)
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking {
            // Saved through the app's own session and store before launch, as a previous run would
            // leave it.
            app.component.sessionProvider.get().saveLanguage(app.component.preferencesProvider.get(),
                LanguageInfo("ar", "العربية", LayoutDirection.Rtl))
        }
        ActivityScenario.launch(MainActivity::class.java).use { waitFor("اختر دولتك") }
    }

    /** J16, issue 14: a signed-in returning user logs out; the app starts over at the splash, which finds nothing saved. */
    @Test
    fun logOutLeavesTheAccountScreenForTheSplash() {
        online()
        BackendServer.start(8765, store)
        val app = RuntimeEnvironment.getApplication() as App
        val session = app.component.sessionProvider.get()
        val prefs = app.component.preferencesProvider.get()
        runBlocking {
            // Language, country and login are all saved, so the launch skips onboarding and starts
            // signed in.
            session.saveLanguage(prefs, LanguageInfo("en", "English", LayoutDirection.Ltr))
            session.saveCountryInfo(prefs, "Yemen", 0, "967", "ye")
            session.saveLoginInfo(prefs, "member-9", "m9@example.com", "Member Nine", "-")
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Settings")
            compose.onNodeWithText("Settings").performClick()
            compose.onNodeWithText("Manage my account").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("m9@example.com", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Log out").performClick()
            // After logging out the app starts over, so the country must be chosen again.
            chooseYemen()
            waitFor("Profile")
            compose.onNodeWithText("Profile").performClick()
            // Profile now offers sign-in, so no account is left.
            waitFor("Sign in with Google")
        }
        runBlocking {
            assertNull(prefs.getString("loginEmail"))
            // The member's id must be replaced, not only the email cleared.
            assertNotEquals("member-9", prefs.getString("firebaseId"))
        }
    }
}
