package bravifen.caller.ids

import android.Manifest
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.auth.ErrorReporter
import app.auth.SignInWithGoogleScreen
import app.callsettings.CallNotificationSettingsScreen
import app.callsettings.CallNotificationSettingsViewModel
import app.navigation.MessageViewScreen
import app.prefs.PreferencesStore
import app.registration.NumberRegistrationViewModel
import app.welvelin.WelveLinScreen
import app.welvelin.WelveLinViewModel
import backend.BackendServer
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import com.google.android.libraries.identity.googleid.GoogleSignInSettings
import errors.ErrorHandler
import java.io.File
import kotlinx.coroutines.runBlocking
import manage.account.DeleteMyAccountScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import repository.AppRepository
import splash.SharedViewModel

/** J15, J17, J14, J20: the account, popup-settings and watch-number screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AccountScreensTest {
    @get:Rule val rule = createComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Deleted at once so the backend starts with no data and creates the file itself. deleteOnExit
     * removes it after the run.
     */
    private val storeFile = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }
    private lateinit var repository: AppRepository
    private val store by lazy { PreferencesStore(app) }
    /**
     * The sign-in test expects the backend to record this id as anonymousFirebaseId.
     */
    private val session = SharedViewModel().apply { firebaseId = "anon-1" }

    @Before
    fun start() {
        // Port 0 lets the server pick a free port. The repository is built against the port it
        // returns.
        val port = BackendServer.start(0, storeFile)
        repository = repositoryAt(port)
    }

    @After
    fun stop() = BackendServer.stop()

    /** The screen under test with the routes it leaves to: MessageView and SplashView. */
    private fun show(screen: @Composable (NavHostController) -> Unit) = rule.setContent {
        val nav = rememberNavController()
        NavHost(nav, "Screen") {
            composable("Screen") { screen(nav) }
            // Must match the route the screens navigate to, argument names spelled as they are.
            // navigationTo may be absent, hence nullable and orEmpty. popUp is declared Boolean so
            // getBoolean can read it.
            composable("MessageView?massageText={massageText}&massageType={massageType}&buttonTitle={buttonTitle}&navigationTo={navigationTo}&popUp={popUp}",
                listOf(navArgument("navigationTo") { nullable = true }, navArgument("popUp") { type = NavType.BoolType })) { e ->
                val a = e.arguments!!
                MessageViewScreen(nav, a.getString("massageText")!!, a.getString("massageType")!!, a.getString("buttonTitle")!!,
                    a.getString("navigationTo").orEmpty(), a.getBoolean("popUp"))
            }
            // A visible target for the navigation to SplashView after deletion.
            composable("SplashView") { Text("splash screen") }
        }
    }

    /**
     * waitUntil fails the test once 15 s pass without the text.
     */
    private fun waitForText(text: String) = rule.waitUntil(15_000) { rule.onAllNodesWithTextCount(text) > 0 }

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    @Test
    fun signingInSavesTheLoginInfoFromTheBackendReply() {
        val vm = ErrorReporter(app, session, repository, store, ErrorHandler(repository, session))
        show { SignInWithGoogleScreen(it, vm) }
        rule.onNodeWithTag("signInWithGoogle").performClick()
        waitForText("You are signed in.")
        assertEquals(GoogleSignInSettings.email, runBlocking { store.getString("loginEmail") })
        assertEquals(GoogleSignInSettings.displayName, runBlocking { store.getString("memberName") })
        // Checks the backend's stored JSON text, so the exact spacing after the colon matters.
        assertTrue(storeFile.readText().contains("\"LoginEmail\": \"${GoogleSignInSettings.email}\""))
        assertTrue(storeFile.readText().contains("\"anonymousFirebaseId\": \"anon-1\""))
    }

    @Test
    fun deletingTheAccountCallsTheBackendAndReturnsToSplash() {
        // The member must exist on the backend first, or the deletion has nothing to remove.
        runBlocking { repository.login(DefaultRequest(RequestType = "LoginByGoogle", FirebaseId = "member-7", LoginEmail = "m7@example.com")) }
        session.firebaseId = "member-7"; session.loginEmail = "m7@example.com"
        val vm = NumberRegistrationViewModel(app, session, repository, store, ErrorHandler(repository, session))
        show { DeleteMyAccountScreen(it, vm) }
        rule.onNodeWithText("Yes, delete my account").performClick()
        waitForText("Your account was deleted.")
        // The id must vanish from the backend file, not only from the session.
        assertFalse(storeFile.readText().contains("member-7"))
        assertEquals(null, session.loginEmail)
        rule.onNodeWithText("Continue").performClick()
        waitForText("splash screen")
    }

    @Test
    fun popupTogglesAreSaved() {
        val vm = CallNotificationSettingsViewModel(app, session, store, ErrorHandler(repository, session))
        // granted after the screen read them, as in the dialog: one OK switches the popup on
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
        ShadowSettings.setCanDrawOverlays(true)
        show { CallNotificationSettingsScreen(it, vm) }
        // The body's switches (popup, unknown numbers, known numbers), each beside its label.
        val switches = { rule.onAllNodes(isToggleable()) }
        rule.onNodeWithText("Show it for unknown numbers").assertExists()
        // The popup switch asks for confirmation. It only reads on after OK is tapped.
        switches()[0].performClick()
        rule.onNodeWithText("OK").performScrollTo().assertIsEnabled().performClick()
        switches()[0].assertIsOn()
        switches()[1].performClick()
        // The save runs asynchronously, so the test waits on the store rather than asserting at
        // once.
        rule.waitUntil(5_000) { runBlocking { store.getBoolean("showDialogIfUnknownNumber") } == true }
        assertEquals(true, runBlocking { store.getBoolean("activeIncomingCallsDialog") })
        // The known-number switch was never touched, so it stays false.
        assertEquals(false, runBlocking { store.getBoolean("showDialogIfKnownNumber") })
    }

    @Test
    fun savingTheNumberAndSwitchingOnSchedulesTheJob() {
        // Under Robolectric, WorkManager needs initialising once per JVM. getInstance throws until
        // then.
        runCatching { WorkManager.getInstance(app) }.onFailure { WorkManager.initialize(app, androidx.work.Configuration.Builder().build()) }
        val vm = WelveLinViewModel(app, session, store, ErrorHandler(repository, session))
        show { WelveLinScreen(it, vm) }
        // The body's code and number fields (ComposeContentLambda kind 14) and its switch (kind 15); an empty number is refused.
        val fields = rule.onAllNodes(hasSetTextAction())
        // Toggling with an empty number shows the error and leaves the switch off.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("The phone number is invalid").assertExists()
        rule.onNode(isToggleable()).assertIsOff()
        // Country code first, then the number, in field order.
        fields[0].performTextInput("967")
        fields[1].performTextInput("733221100")
        rule.onNode(isToggleable()).performClick()
        waitForText("Continue")
        assertEquals("733221100", runBlocking { store.getString("welveLinPhone") })
        assertEquals(true, runBlocking { store.getBoolean("activeWelveLin") })
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WelveLinViewModel.WORK_NAME).get()
        // single() also fails if more than one job exists under the unique name.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }
}
