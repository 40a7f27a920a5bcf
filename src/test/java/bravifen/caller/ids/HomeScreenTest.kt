package bravifen.caller.ids

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import app.splash2.App
import app.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** Issue 7: the home screen (MainMenuView) shows each tab's page, and each settings row opens its route. J10, J11: contacts and call log open the search. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var nav: NavHostController

    private val rows = linkedMapOf(
        "Tech support" to "TechSupportView", "Notifications" to "NotificationsView",
        "Manage my account" to "ManageMyAccountView", "Incoming call popup" to "CallNotificationSettingsView",
        "Watch my number" to "WelveLinView", "Language" to "LanguageView", "Country" to "CountriesView",
        "Privacy policy" to "PrivacyPolicyView", "About the app" to "AboutAppView",
    )

    /** The home route as AppNavGraph declares it, and the routes the settings rows name. */
    private fun startHome(defaultTab: Int) {
        (rule.activity.application as App).component.sessionProvider.get().apply {
            firebaseId = "tester"; countryKey = "967"; countyIso = "YE"; loginEmail = null
        }
        rule.setContent {
            AppTheme(false) {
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

    private fun tab(title: String) = rule.onNode(isSelectable() and hasText(title))

    private val search = "SearchView?countryCode={countryCode}&phoneNumber={phoneNumber}&showLightMode={showLightMode}"

    /** The phone's contacts and call log: one contact with one number, and a call from an unknown number. */
    class PhoneData : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor = when {
            uri.authority == CallLog.AUTHORITY -> MatrixCursor(arrayOf(CallLog.Calls.NUMBER)).apply { addRow(arrayOf("+967700111222")) }
            uri == ContactsContract.Contacts.CONTENT_URI -> MatrixCursor(projection).apply { addRow(arrayOf("1", "Ahmed Saleh", 1)) }
            else -> MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("+967771234567")) }
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun waitForText(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun assertSearchFor(number: String) {
        rule.waitForIdle()
        assertEquals(search, nav.currentDestination?.route)
        assertEquals(number, nav.currentBackStackEntry!!.arguments!!.getString("phoneNumber"))
        rule.runOnUiThread { nav.popBackStack() }
    }

    @Test
    fun aContactsNumberAndACallLogNumberOpenTheSearch() {
        for (authority in listOf(ContactsContract.AUTHORITY, CallLog.AUTHORITY)) Robolectric.setupContentProvider(PhoneData::class.java, authority)
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
        startHome(1)
        // My contacts: confirm, permission, the list; one of the contact's numbers opens the search for it.
        rule.onNodeWithText("Show my contacts").performClick()
        rule.onNodeWithText("OK").performClick()
        waitForText("Ahmed Saleh")
        rule.onNodeWithText("Ahmed Saleh").performClick()
        rule.onNode(hasText("+967771234567") and hasAnyAncestor(isDialog())).performClick()
        assertSearchFor("771234567")
        // The call log lists the unknown caller; a tap opens the search for that number.
        tab("Call log").performClick()
        rule.onNodeWithText("Show my call log").performClick()
        rule.onNodeWithText("OK").performClick()
        waitForText("700111222")
        rule.onNodeWithText("700111222", substring = true).performClick()
        assertSearchFor("700111222")
    }

    @Test
    fun eachTabShowsItsPage() {
        startHome(0)
        rule.onAllNodes(hasSetTextAction()).assertCountEquals(2) // the search page's code and number fields
        tab("Contacts").performClick()
        rule.onNodeWithText("Show my contacts").assertExists()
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

    @Test
    fun eachSettingsRowOpensItsRoute() {
        startHome(3)
        for ((label, route) in rows) {
            rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText(label))
            rule.onNodeWithText(label).performClick()
            rule.waitForIdle()
            assertEquals(route, nav.currentDestination?.route)
            rule.onNodeWithText("route $route").assertExists()
            // Some rows clear the back stack (popUpTo the graph, as their navigation options say): go home again.
            rule.runOnUiThread { nav.navigate("MainMenuView?defaultTab=3") }
            rule.waitForIdle()
        }
    }
}
