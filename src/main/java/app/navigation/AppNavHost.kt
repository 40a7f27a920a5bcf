package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Hosts every route of AppNavGraph (variant 0), starting at startDestination. */
@Composable
fun AppNavHost(navController: NavHostController, startDestination: String) {
    // startDestination must name one of the routes that AppNavGraph variant 0 builds.
    NavHost(navController, startDestination, builder = AppNavGraph(navController, 0))
}
