package techsupport.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.TopBar
import bravifen.caller.ids.R

/** The tech support screen's title bar (ui.nav.NavHost's top bar): back returns to the settings. */
@Composable
fun TechSupportTopBar(navController: NavHostController) {
    // Popping rather than navigating to a route returns to the screen below without adding another
    // back-stack entry.
    TopBar(stringResource(R.string.tech_support), true) { navController.popBackStack() }
}
