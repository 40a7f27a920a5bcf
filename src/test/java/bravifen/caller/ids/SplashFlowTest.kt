package bravifen.caller.ids

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import app.prefs.appDatastore
import app.splash2.App
import androidx.compose.ui.unit.LayoutDirection
import language.LanguageInfo
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.MessageViewScreen
import app.splash.SplashScreen
import app.splash2.SplashViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import backend.BackendServer
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** J1 and J23: from a first start the splash loads the session and the settings and routes on; without the backend it offers a retry. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * The temp file is deleted at once, so the backend starts with no store from earlier runs.
     */
    private val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }
    private lateinit var nav: NavHostController

    @Before
    fun online() {
        // The device has a network with internet (the backend may still be unreachable).
        val cm = rule.activity.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Setting capabilities on the active network makes the splash's connectivity check pass.
        // Whether the backend answers is left to each test.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // A first start: nothing saved yet (the datastore outlives a test in this JVM) but the language just chosen.
        runBlocking { rule.activity.appDatastore.edit { it.clear() } }
        val component = (rule.activity.application as App).component
        // The language is saved through the app's own graph, the same session the splash reads.
        // With no country saved, the splash routes to CountriesView.
        runBlocking { component.sessionProvider.get().saveLanguage(component.preferencesProvider.get(), LanguageInfo("en", "English", LayoutDirection.Ltr)) }
    }

    @After
    fun stop() = BackendServer.stop()

    private fun showSplash(withAdLoader: Boolean = true) = rule.setContent {
        nav = rememberNavController()
        NavHost(nav, "SplashView") {
            // The same splash is built both with its default ad loader and with none.
            composable("SplashView") { if (withAdLoader) SplashScreen(nav) else SplashScreen(nav, adLoader = null) }
            composable("MessageView?massageText={massageText}&massageType={massageType}&buttonTitle={buttonTitle}&navigationTo={navigationTo}&popUp={popUp}",
                listOf(navArgument("popUp") { type = NavType.BoolType })) {
                val a = it.arguments!!
                MessageViewScreen(nav, a.getString("massageText")!!, a.getString("massageType")!!, a.getString("buttonTitle")!!, a.getString("navigationTo")!!, a.getBoolean("popUp"))
            }
            // The routes after the splash, shown by name (their screens are tested on their own).
            for (route in listOf("UpdateView", "CountriesView", "MainMenuView?defaultTab={defaultTab}")) composable(route) { Text("at $route") }
        }
    }

    /**
     * The splash goes through several steps before it routes, so this wait is twice the 10 seconds
     * used by the other screen tests.
     */
    private fun waitForText(text: String) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun firstStartFetchesTheSettingsAndGoesToTheCountries() {
        // The splash reaches the backend through the app's own graph, not through repositoryAt, so
        // the backend listens on fixed port 8765 instead of port 0.
        BackendServer.start(8765, store)
        showSplash()
        waitForText("at CountriesView")
    }

    @Test
    fun withNoAdLoaderTheSplashStillRoutesOn() {
        BackendServer.start(8765, store)
        showSplash(withAdLoader = false)
        waitForText("at CountriesView")
    }

    @Test
    fun aNewerVersionLeadsToTheUpdateAndCountsAsUpdatedOnce() {
        // Installed 1.9, newest 1.10: versions compare part by part.
        shadowOf(rule.activity.packageManager).getInternalMutablePackageInfo(rule.activity.packageName).versionName = "1.9"
        val settings = JsonParser.parseString(File("stubs/backend/settings.json").readText()).asJsonObject
        settings.getAsJsonObject("Configuration").addProperty("MaxVersion", "1.10")
        // The property points the backend at the edited settings. It is cleared in finally because
        // tests in this JVM share system properties.
        System.setProperty("backend.settings", File.createTempFile("settings", ".json").apply { deleteOnExit(); writeText(settings.toString()) }.path)
        try {
            BackendServer.start(8765, store)
            showSplash()
            waitForText("at UpdateView")
        } finally {
            System.clearProperty("backend.settings")
        }
        // The first run of a new version, after an earlier one, is an update once.
        val app = rule.activity.application as App
        val splash = ViewModelProvider(rule.activity, app.viewModelFactory)[SplashViewModel::class.java]
        // The recorded version now differs from the one the splash just ran, so this run counts as
        // a new version.
        splash.sharedViewModel.appVersionName = "2.0"
        runBlocking {
            assertTrue(splash.isFirstUpdate(false))
            // A second check for the same version no longer counts as an update.
            assertFalse(splash.isFirstUpdate(false))
        }
    }

    @Test
    fun withoutTheBackendTheMessageRetriesTheSplash() {
        // The message is the failed fetch's own text, as ApiErrorCallback hands it to the splash's handler.
        val failure = runBlocking { repositoryAt(8765).fetch(DefaultRequest(RequestType = "GetAppInitializeData")).errorMessage!! }
        showSplash()
        waitForText(failure)
        waitForText("Try again")
        // The backend starts only after the failure is on screen, so "Try again" has something to
        // reach.
        BackendServer.start(8765, store)
        rule.onNodeWithText("Try again").performClick()
        waitForText("at CountriesView")
    }
}
