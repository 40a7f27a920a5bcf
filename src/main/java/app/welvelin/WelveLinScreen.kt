package app.welvelin

import Y.p_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.settings.ui.ScreenContentLambda
import bravifen.caller.ids.R
import di.hiltViewModel

/** WelveLinView ("watch my number"): its title bar over ScreenContentLambda's last kind; the view model from the app's graph. */
@Composable
fun WelveLinScreen(navController: NavHostController, viewModel: WelveLinViewModel = hiltViewModel()) {
    // Null when no keyboard controller is available.
    val keyboard = LocalSoftwareKeyboardController.current
    // The back arrow only pops the back stack.
    Scaffold(topBar = { TopBar(stringResource(R.string.watch), true) { navController.popBackStack() } }) {
        // 6 selects the watch-my-number content, which receives the Scaffold's padding first.
        ScreenContentLambda(viewModel, keyboard, navController, 6)(it, p_2(currentComposer), 0)
    }
}
