package manage.account

import Y.p_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.settings.ui.ScreenContentLambda
import bravifen.caller.ids.R
import di.hiltViewModel
import splash.SharedViewModel

/** ManageMyAccountView: its title bar over ScreenContentLambda kind 4; view models not given come from the app's graph. */
@Composable
fun ManageMyAccountScreen(sharedViewModel: SharedViewModel?, viewModel: ManageMyAccountViewModel?, navController: NavHostController) {
    val session = sharedViewModel ?: hiltViewModel()
    val accountViewModel = viewModel ?: hiltViewModel()
    Scaffold(topBar = { TopBar(stringResource(R.string.manage_my_account), true) { navController.popBackStack() } }) {
        ScreenContentLambda(session, accountViewModel, navController, 4)(it, p_2(currentComposer), 0)
    }
}
