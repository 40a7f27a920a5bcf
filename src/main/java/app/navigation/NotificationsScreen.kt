package app.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.notifications.NotificationsViewModel
import app.ui.cards.CardContent
import bravifen.caller.ids.R
import di.hiltViewModel

/** NotificationsView: the member's notifications (CardContent kind 6); tapping one deletes it there and from the list. */
@Composable
fun NotificationsScreen(navController: NavHostController, viewModel: NotificationsViewModel? = null) {
    // A passed view model is used as is; otherwise Hilt supplies one.
    val vm = viewModel ?: hiltViewModel()
    // The back arrow pops one entry, the same as the system back.
    Scaffold(topBar = { TopBar(stringResource(R.string.notifications_title), true) { navController.popBackStack() } }) { paddings ->
        CardContent(vm, 6).invoke(paddings, runtime.Composer(currentComposer), 0)
    }
}
