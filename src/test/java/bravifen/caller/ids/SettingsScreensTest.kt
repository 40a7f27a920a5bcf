package bravifen.caller.ids

import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.DeleteContactScreen
import app.navigation.MessageViewScreen
import app.navigation.NotificationsScreen
import app.navigation.PrivacyPolicyScreen
import app.navigation.UpdateScreen
import app.notifications.NotificationsViewModel
import app.update.UpdateViewModel
import backend.BackendServer
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import contact.delete.vm.DeleteContactViewModel
import errors.ErrorHandler
import java.io.File
import kotlinx.coroutines.runBlocking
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
import repository.AppRepository
import splash.SharedViewModel
import techsupport.TechSupportViewModel

/** J4, J9, J18, J19 and J21 (privacy policy): the route screens with their view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule val rule = createComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val session = SharedViewModel().apply { firebaseId = "tester"; loginEmail = "tester@example.com" }
    private lateinit var repository: AppRepository
    private lateinit var nav: NavHostController
    private lateinit var store: File

    @Before
    fun start() {
        // The store path is kept in a field so a test can read what the backend wrote to it.
        store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }
        val port = BackendServer.start(0, store)
        repository = repositoryAt(port)
    }

    @After
    fun stop() = BackendServer.stop()

    /** A NavHost with the screen under test at "Screen" above "Home", plus SplashView and MessageView. */
    private fun show(screen: @androidx.compose.runtime.Composable (NavHostController) -> Unit) {
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, "Home") {
                composable("Home") { Text("home") }
                composable("SplashView") { Text("splash") }
                composable("Screen") { screen(nav) }
                // This route pattern must match the route the screens navigate to. popUp is the
                // only boolean argument, and a missing navigationTo becomes an empty string.
                composable("MessageView?massageText={massageText}&massageType={massageType}&buttonTitle={buttonTitle}&navigationTo={navigationTo}&popUp={popUp}",
                    listOf(navArgument("popUp") { type = NavType.BoolType })) { e ->
                    val a = e.arguments!!
                    MessageViewScreen(nav, a.getString("massageText")!!, a.getString("massageType")!!, a.getString("buttonTitle")!!,
                        a.getString("navigationTo") ?: "", a.getBoolean("popUp"))
                }
            }
        }
        // Navigating after setContent, on the idle UI thread, means nav is already set. It also
        // leaves "Home" below "Screen" on the back stack.
        rule.runOnIdle { nav.navigate("Screen") }
    }

    private fun waitForText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * A missing response body becomes an empty string, so the contains checks simply fail instead
     * of throwing.
     */
    private fun backend(request: DefaultRequest) = runBlocking { repository.sendRequest(request).responseBody ?: "" }

    @Test
    fun techSupportRefusesAnEmptyMessageAndSendsOne() {
        val vm = TechSupportViewModel(app, session, repository, ErrorHandler(repository, session))
        show { ui.nav.NavHost(it, vm) }
        rule.onNodeWithText("Send message").performClick()
        // refused: the error below the title as well as the field's placeholder
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Enter the message")).fetchSemanticsNodes().size == 2 }
        // onNode needs exactly one text field on the screen. Two would make it throw.
        rule.onNode(hasSetTextAction()).performTextInput("The search is slow")
        rule.onNodeWithText("Send message").performClick()
        waitForText("Your message was sent. Thank you.")
        rule.onNodeWithText("Go to the home page").assertExists()
        // The sent text must reach the backend's store file, not only the screen.
        assertTrue(store.readText().contains("The search is slow"))
    }

    @Test
    fun privacyPolicyShowsTheWholePolicy() {
        show { PrivacyPolicyScreen(it) }
        val last = androidx.compose.ui.test.hasText("By using the app you accept this policy.")
        // The last sentence starts off screen and may not be composed yet, so the test scrolls to
        // it before asserting that it exists.
        rule.onNode(androidx.compose.ui.test.hasScrollAction()).performScrollToNode(last)
        rule.onNode(last).assertExists()
    }

    @Test
    fun notificationsListTheBackendsAndATapDeletesOne() {
        val vm = NotificationsViewModel(app, session, repository, ErrorHandler(repository, session))
        show { NotificationsScreen(it, vm) }
        waitForText("Welcome to Caller ID")
        rule.onNodeWithText("Welcome to Caller ID").performClick()
        // The delete reaches the backend after the tap, so the test polls the backend until the
        // notification is gone there too.
        rule.waitUntil(10_000) { !backend(DefaultRequest(RequestType = "GetMemberNotifications", FirebaseId = "tester")).contains("Welcome") }
        rule.onNodeWithText("Welcome to Caller ID").assertDoesNotExist()
    }

    @Test
    fun updateLaterGoesBackToSplash() {
        val vm = UpdateViewModel(app, session, ErrorHandler(repository, session))
        show { UpdateScreen(it, vm, null) }
        rule.onNodeWithText("Later").performClick()
        // runOnIdle lets the navigation settle before the route is read.
        rule.runOnIdle { assertEquals("SplashView", nav.currentDestination?.route) }
        assertTrue(session.isSettingsSaved)
    }

    @Test
    fun deletingANameRemovesIt() {
        val vm = DeleteContactViewModel(app, session, repository, ErrorHandler(repository, session))
        // Only the chosen name is deleted. "Ahmed (work)", on the same number, must still be found
        // afterwards.
        show { DeleteContactScreen(vm, it, "Ahmed Saleh", "771234567", "967", "1", "seed") }
        rule.onNodeWithText("Yes, delete the name").performClick()
        waitForText("The name was deleted.")
        val names = backend(DefaultRequest(RequestType = "SearchByPhoneNumber", FirebaseId = "tester",
            ContactPhoneNo = "771234567", ContactCountryCode = "967"))
        assertFalse(names.contains("Ahmed Saleh"))
        assertTrue(names.contains("Ahmed (work)"))
    }
}
