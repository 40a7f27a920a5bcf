package bravifen.caller.ids

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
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
import app.splash2.App
import app.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 7: the home screen (MainMenuView) shows each tab's page, and each settings row opens its route; Back returns to the list. */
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
                    (rows.values + "SignInWithGoogleView").forEach { route -> composable(route) { Text("route $route") } }
                }
            }
        }
    }

    private fun tab(title: String) = rule.onNode(isSelectable() and hasText(title))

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
            // Back returns to the settings list.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            rule.waitForIdle()
            rule.onNodeWithText(label).assertExists()
        }
    }
}
