package bravifen.caller.ids

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import app.prefs.appDatastore
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlinx.coroutines.runBlocking
import language.LanguageInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** J25: the messaging token the app asks for at its start is kept in the datastore. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Only the unique path is kept; the server starts without a file.
     */
    private val backendStore = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }

    @After
    fun stop() {
        BackendServer.stop()
        // The datastore outlives the test in this process: the next test starts as a fresh install.
        runBlocking { RuntimeEnvironment.getApplication().appDatastore.edit { it.clear() } }
    }

    @Test
    fun startSavesTheMessagingToken() {
        val app = RuntimeEnvironment.getApplication() as app.splash2.App
        // The active network reports internet access, so the app's connectivity check lets the
        // start go on.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Fixed port 8765, which the app's own requests use.
        BackendServer.start(8765, backendStore)
        val session = app.component.sessionProvider.get()
        val store = app.component.preferencesProvider.get()
        runBlocking {
            // Language and country are saved beforehand, as after a finished first run, so the
            // launch is expected to reach the home screen.
            session.saveLanguage(store, LanguageInfo("en", "English", LayoutDirection.Ltr))
            session.saveCountryInfo(store, "Yemen", 0, "967", "YE")
        }
        // The expected token is read before the launch.
        val token = FirebaseMessaging.getInstance().token.result
        ActivityScenario.launch(MainActivity::class.java).use {
            // Up to 20 s for the home screen, then up to 5 s more for the token write, which can
            // land after it.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Settings")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(5_000) { runBlocking { store.getString("FIREBASE_MESSAGING_TOKEN") } == token }
        }
        // The session holds the same token in memory.
        assertEquals(token, session.firebaseMessagingToken)
    }
}
