package app.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.signin.AuthScreenContent
import bravifen.caller.ids.R

/** PrivacyPolicyView: the whole policy (AuthScreenContent 8) under a title bar with a back arrow. */
@Composable
fun PrivacyPolicyScreen(navController: NavHostController) {
    // The back arrow pops one entry; paddings keep the policy below the title bar.
    Scaffold(topBar = { TopBar(stringResource(R.string.privacy_policy), true) { navController.popBackStack() } }) { paddings ->
        AuthScreenContent(8).Content(paddings)
    }
}
