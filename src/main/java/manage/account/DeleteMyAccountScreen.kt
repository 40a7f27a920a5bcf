package manage.account

import Y.p_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.registration.NumberRegistrationViewModel
import app.settings.ui.ScreenContentLambda
import bravifen.caller.ids.R
import di.hiltViewModel

/** DeleteMyAccountView: its title bar over ScreenContentLambda kind 3; without a view model it comes from the app's graph. */
@Composable
fun DeleteMyAccountScreen(navController: NavHostController, viewModel: NumberRegistrationViewModel?) {
    val deleteViewModel = viewModel ?: hiltViewModel()
    val context = LocalContext.current
    Scaffold(topBar = { TopBar(stringResource(R.string.btn_delete_my_account), true) { navController.popBackStack() } }) {
        ScreenContentLambda(deleteViewModel, context, navController, 3)(it, p_2(currentComposer), 0)
    }
}
