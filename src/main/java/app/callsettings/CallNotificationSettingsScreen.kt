package app.callsettings

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.ui.cards.CardContent
import bravifen.caller.ids.R
import di.hiltViewModel
import dialog.ConfirmDialog

/** CallNotificationSettingsView: the popup settings' body (CardContent kind 5); switching on asks for permissions. */
@Composable
fun CallNotificationSettingsScreen(navController: NavHostController, viewModel: CallNotificationSettingsViewModel = hiltViewModel()) {
    // showRequestPermissionsDialog from this snapshot decides whether the dialog below is shown.
    val state = viewModel.state.value
    Scaffold(topBar = { TopBar(stringResource(R.string.active_show_pop_dialog_for_incoming_call), true) { navController.popBackStack() } }) { paddings ->
        CardContent(viewModel, 5).invoke(paddings, runtime.Composer(currentComposer), 0)
    }
    // OK sends PermissionsGranted before DismissDialogs, so the grant is sent before the dialog
    // closes. Dismissing sends only DismissDialogs.
    ConfirmDialog(
        isPreview = state.showRequestPermissionsDialog,
        onClickOk = { viewModel.onIntent(PermissionsGranted); viewModel.onIntent(DismissDialogs) },
        onDismiss = { viewModel.onIntent(DismissDialogs) },
    )
}
