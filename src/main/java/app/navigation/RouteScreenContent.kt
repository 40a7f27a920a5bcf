/*
 * Maps an integer kind to one screen, so one Function4 class can serve as content for many
 * navigation routes and for the pages of the home pager. Each call builds a composable lambda for
 * the chosen kind and runs it on the supplied composer. Kinds 11, 12, 14 and 15 read their
 * arguments from a NavBackStackEntry passed as the second argument. Any kind outside 0 to 15
 * treats that argument as an Int page index. The navController given at construction is handed to
 * every screen.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable
import app.country.CountrySelectionScreen
import app.search.SearchContent as SearchScreen
import app.splash.SplashScreen
import ui.nav.NavHost as TechSupportScreen
import kotlin.jvm.functions.Function4
import app.auth.SignInWithGoogleScreen
import app.callsettings.CallNotificationSettingsScreen
import app.welvelin.WelveLinScreen
import manage.account.DeleteMyAccountScreen
import manage.account.ManageMyAccountScreen

/**
 * Screen content for the navigation routes and the home pager; [kind] selects which one.
 */
class RouteScreenContent(
    private val navController: NavHostController,
    private val kind: Int,
) : Function4<Any, Any, Composer, Int, Unit> {
    /**
     * Compose calls this as a four-argument lambda. The second argument is read here and the
     * composer runs the chosen screen; the scope and the changed flags are unused.
     */
    override fun invoke(
        scope: Any,
        argument: Any,
        composer: Composer,
        changedFlags: Int,
    ) {
        // The when runs inside the composable lambda, so the chosen screen is called from a
        // composable context.
        val content: @Composable () -> Unit = { when (kind) {
            0 -> PrivacyPolicyScreen(navController)

            1 -> AboutAppScreen(navController, false)

            2 -> TechSupportScreen(navController)

            3 -> NotificationsScreen(navController, null)

            4 -> ManageMyAccountScreen(null, null, navController)

            5 -> DeleteMyAccountScreen(navController, null)

            6 -> SignInWithGoogleScreen(navController, null)

            7 -> CountrySelectionScreen(navController)

            8 -> SplashScreen(navController)

            9 -> WelveLinScreen(navController)

            10 -> CallNotificationSettingsScreen(navController)

            11 -> {
                // The cast throws ClassCastException if the caller passes anything but a
                // NavBackStackEntry for this kind.
                val backStackEntry = argument as NavBackStackEntry
                // Each argument is fetched by name and asserted with !!, so a null bundle or a
                // missing string key fails with NullPointerException. The keys massageText and
                // massageType match the query built by buildMessageRoute. Bundle.getBoolean
                // returns false for an absent key, so popUp only throws when the bundle itself is
                // null.
                MessageViewScreen(
                    navController,
                    backStackEntry.arguments?.getString("massageText")!!,
                    backStackEntry.arguments?.getString("massageType")!!,
                    backStackEntry.arguments?.getString("buttonTitle")!!,
                    backStackEntry.arguments?.getString("navigationTo")!!,
                    backStackEntry.arguments?.getBoolean("popUp")!!,
                )
            }

            12 -> {
                val backStackEntry = argument as NavBackStackEntry
                // Bundle.getInt yields 0 when the key is absent, so only a null arguments bundle
                // makes !! throw here.
                val defaultTab = backStackEntry.arguments?.getInt("defaultTab")!!
                MainScreen(
                    defaultTab,
                    navController,
                    null,
                    null,
                    null,
                    null,
                )
            }

            13 -> UpdateScreen(navController, null, null)

            14 -> {
                val backStackEntry = argument as NavBackStackEntry
                val countryCode = backStackEntry.arguments?.getString("countryCode")!!
                val phoneNumber = backStackEntry.arguments?.getString("phoneNumber")!!
                // getBoolean likewise defaults to false, while the two strings above throw if
                // their keys are absent.
                val showLightMode = backStackEntry.arguments?.getBoolean("showLightMode")!!
                // Phone and country code are passed by name, unlike the pager's search page, which
                // passes only false for the light-mode flag.
                SearchScreen(
                    navController,
                    showLightMode,
                    phone = phoneNumber,
                    countryCode = countryCode,
                )
            }

            15 -> {
                val backStackEntry = argument as NavBackStackEntry
                // All five string arguments are required, and any missing one ends with
                // NullPointerException.
                DeleteContactScreen(
                    null,
                    navController,
                    backStackEntry.arguments?.getString("contactName")!!,
                    backStackEntry.arguments?.getString("phoneNumber")!!,
                    backStackEntry.arguments?.getString("countryCode")!!,
                    backStackEntry.arguments?.getString("contactId")!!,
                    backStackEntry.arguments?.getString("contactAppId")!!,
                )
            }

            else -> {
                // Pager page content: the second argument is the page index.
                val page = argument as Int
                val columnModifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp).fillMaxSize()
                Column(
                    modifier = columnModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Pages outside 0 to 3 match no branch and leave the padded Column empty.
                    when {
                        page == 0 -> SearchScreen(navController, false)

                        page == 1 -> ContactsAndCallLogPage(navController, null, null, null, null)

                        page == 2 -> AccountOrSignInPage(null, navController)

                        page == 3 -> SettingsListPage(navController, null, null)
                    }
                }
            }
        } }
        // The lambda is invoked as a function of composer and changed flags, passing 0 instead of
        // the received changedFlags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
