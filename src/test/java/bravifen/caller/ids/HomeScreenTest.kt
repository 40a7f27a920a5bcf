package bravifen.caller.ids

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.MainScreen
import app.mycontacts.MyContactsEvents
import app.mycontacts.MyContactsViewModel
import app.prefs.PreferencesStore
import errors.ErrorHandler
import backend.BackendServer
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import app.splash2.App
import app.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 7: the home screen (MainMenuView) shows each tab's page, and each settings row opens its route; Back returns to the list. J10, J11: contacts and call log open the search. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * An activity-backed rule supplies the application and the onBackPressedDispatcher used below.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var nav: NavHostController

    /**
     * Label to route, in a fixed order; eachSettingsRowOpensItsRoute taps the rows in this order.
     */
    private val rows = linkedMapOf(
        "Tech support" to "TechSupportView", "Notifications" to "NotificationsView",
        "Manage my account" to "ManageMyAccountView", "Incoming call popup" to "CallNotificationSettingsView",
        "Watch my number" to "WelveLinView", "Language" to "LanguageView", "Country" to "CountriesView",
        "Privacy policy" to "PrivacyPolicyView", "About the app" to "AboutAppView",
    )

    /** The home route as AppNavGraph declares it, and the routes the settings rows name. */
    private fun startHome(defaultTab: Int) {
        (rule.activity.application as App).component.sessionProvider.get().apply {
            // A signed-out session in Yemen: the Profile tab becomes the sign-in menu, and
            // call-log numbers get "+967".
            firebaseId = "tester"; countryKey = "967"; countyIso = "YE"; loginEmail = null
        }
        rule.setContent {
            AppTheme(false) {
                // nav is set during composition; the tests read it only after setContent.
                nav = rememberNavController()
                NavHost(nav, "MainMenuView?defaultTab={defaultTab}") {
                    composable("MainMenuView?defaultTab={defaultTab}",
                        listOf(navArgument("defaultTab") { type = NavType.IntType; defaultValue = defaultTab })) {
                        MainScreen(it.arguments!!.getInt("defaultTab"), nav, null, null, null, null)
                    }
                    (rows.values + "SignInWithGoogleView" + search).forEach { route -> composable(route) { Text("route $route") } }
                }
            }
        }
    }

    /**
     * Tabs are matched as selectable nodes, so a title such as "Search" or "Settings" does not
     * also match a button or a row.
     */
    private fun tab(title: String) = rule.onNode(isSelectable() and hasText(title))

    /**
     * This must equal the registered pattern, with all three query arguments, or the route
     * comparison in assertSearchFor fails.
     */
    private val search = "SearchView?countryCode={countryCode}&phoneNumber={phoneNumber}&showLightMode={showLightMode}"

    @Test
    fun eachTabShowsItsPage() {
        startHome(0)
        rule.onAllNodes(hasSetTextAction()).assertCountEquals(2) // the search page's code and number fields
        tab("Contacts").performClick()
        // Before the permission request, the yes/no card asks; No closes it.
        rule.onNodeWithText("Show my contacts").performClick()
        rule.onNodeWithText("Yes").assertExists()
        rule.onNodeWithText("No").performClick()
        rule.onNodeWithText("Yes").assertDoesNotExist()
        tab("Call log").performClick()
        rule.onNodeWithText("Show my call log").assertExists()
        tab("Settings").performClick()
        rule.onNodeWithText("Tech support").assertExists()
        tab("Search").performClick()
        rule.onAllNodes(hasSetTextAction()).assertCountEquals(2) // the search page's code and number fields
        // Signed out, the profile tab is the sign-in menu; its Google button opens the sign-in screen.
        tab("Profile").performClick()
        rule.onNodeWithText("Sign in to see all results").assertExists()
        rule.onNodeWithText("Sign in with Google").performClick()
        rule.waitForIdle()
        assertEquals("SignInWithGoogleView", nav.currentDestination?.route)
    }

    /** The phone's contacts and call log: one contact with a number saved without its country code, one call from an unknown number and one from hers written another way. */
    class PhoneData : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply {
                // The path ends in "contacts", "phones" or "calls". MatrixCursor takes the
                // caller's projection, so each query must ask for exactly as many columns as its
                // row has values (3, 1, 1).
                when (uri.lastPathSegment) {
                    "contacts" -> addRow(arrayOf("1", "Salma Yusuf", 1))
                    "phones" -> addRow(arrayOf("771234567"))
                    "calls" -> { addRow(arrayOf("+967700111222")); addRow(arrayOf("77 123-4567")) }
                }
            }
        /**
         * The provider is read-only; writes change nothing.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun waitForText(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Pops the search route afterwards, so the next step starts from the home screen again.
     */
    private fun assertSearchFor(number: String) {
        rule.waitForIdle()
        assertEquals(search, nav.currentDestination?.route)
        assertEquals(number, nav.currentBackStackEntry!!.arguments!!.getString("phoneNumber"))
        // NavController calls must run on the main thread.
        rule.runOnUiThread { nav.popBackStack() }
    }

    @Test
    fun contactsAndCallLogListTheirRowsAndOpenTheSearch() {
        // Permissions are granted up front, so Yes goes straight to reading the provider.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
        Robolectric.setupContentProvider(PhoneData::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(PhoneData::class.java, CallLog.AUTHORITY)
        // The app's own upload reaches the server on this fixed port, which repositoryAt(8765)
        // also uses.
        BackendServer.start(8765, File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() })
        startHome(1)
        // My contacts: the yes/no card, the permission, the list; one of the contact's numbers opens the search for it.
        rule.onNodeWithText("Show my contacts").performClick()
        rule.onNodeWithText("Yes").performClick()
        waitForText("Salma Yusuf")
        // J12: Yes uploads the contacts; the number saved without "+967" goes up under Yemen's code, so a search finds its name.
        rule.waitUntil(10_000) { (rule.activity.application as App).component.sessionProvider.get().isContactsUploaded }
        val found = runBlocking { repositoryAt(8765).search(DefaultRequest("SearchByPhoneNumber", ContactPhoneNo = "771234567", ContactCountryCode = "967")) }
        BackendServer.stop()
        assertTrue(found.responseBody!!.contains("Salma Yusuf"))
        rule.onNodeWithText("Salma Yusuf").performClick()
        // Limited to the dialog, so the same digits elsewhere on screen are not clicked.
        rule.onNode(hasText("771234567", substring = true) and hasAnyAncestor(isDialog())).performClick()
        assertSearchFor("771234567")
        // The call log lists the unknown caller as its card shows it, "+code number"; a tap opens the search for it.
        tab("Call log").performClick()
        rule.onNodeWithText("Show my call log").performClick()
        rule.onNodeWithText("Yes").performClick()
        // The stored "+967700111222" is shown split into code and number.
        waitForText("+967 700111222")
        // "77 123-4567" is the saved contact's number once the space and dash are dropped, so it
        // is not listed as an unknown caller.
        rule.onNodeWithText("+967 771234567").assertDoesNotExist() // Salma's number, written another way
        rule.onNodeWithText("+967 700111222").performClick()
        // The search gets the national number, without "+967".
        assertSearchFor("700111222")
    }

    @Test
    fun myContactsAreReadOnceAndTheScreenComesBack() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(PhoneData::class.java, ContactsContract.AUTHORITY)
        val app = rule.activity.application as App
        val session = app.component.sessionProvider.get().apply { isConfirmUpContactMsg = true }
        val repository = repositoryAt(8765)
        val vm = MyContactsViewModel(app, session, PreferencesStore(app), ErrorHandler(repository, session))
        // The start's read is still running when the permission check starts another.
        vm.onEvent(MyContactsEvents.CheckContactsPermission)
        // Both reads end within this time; the main looper runs what they hand back.
        val end = System.currentTimeMillis() + 2000
        // Polls for 2 s, idling the main looper each time, because the reads post their results
        // there.
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Exactly one row: two reads overlapping did not list the contact twice.
        assertEquals(1, vm.visibleContacts.size)
        // Shown again with the contacts loaded, the screen is enabled.
        vm.onEvent(MyContactsEvents.CheckContactsPermission)
        assertEquals(true, vm.state.value.screenIsEnabled)
    }

    @Test
    fun eachSettingsRowOpensItsRoute() {
        startHome(3)
        for ((label, route) in rows) {
            // The settings list scrolls, so a row below the fold is brought into view before the
            // click.
            rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText(label))
            rule.onNodeWithText(label).performClick()
            rule.waitForIdle()
            assertEquals(route, nav.currentDestination?.route)
            rule.onNodeWithText("route $route").assertExists()
            // Back returns to the settings list.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            rule.waitForIdle()
            rule.onNodeWithText(label).assertExists()
        }
    }
}
