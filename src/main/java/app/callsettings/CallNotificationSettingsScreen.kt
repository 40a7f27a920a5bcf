package app.callsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import bravifen.caller.ids.R
import di.hiltViewModel
import dialog.ConfirmDialog

/** CallNotificationSettingsView: the incoming-call popup switch and its two sub-switches; switching on asks for permissions. */
@Composable
fun CallNotificationSettingsScreen(navController: NavHostController, viewModel: CallNotificationSettingsViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    Box(Modifier.fillMaxSize().background(colorResource(R.color.bg_body))) {
        Column {
            TopBar(stringResource(R.string.active_show_pop_dialog_for_incoming_call), true) { navController.popBackStack() }
            Column(Modifier.padding(16.dp)) {
                ToggleRow(R.string.active_show_pop_dialog_for_incoming_call, state.activeIncomingCallsDialog, true, "incomingCalls") {
                    viewModel.onIntent(IncomingCallsToggle)
                }
                ToggleRow(R.string.show_pop_dialog_if_unknown_number, state.showDialogIfUnknownNumber, state.activeIncomingCallsDialog, "unknownNumber") {
                    viewModel.onIntent(UnknownNumberToggle)
                }
                ToggleRow(R.string.show_pop_dialog_if_known_number, state.showDialogIfKnownNumber, state.activeIncomingCallsDialog, "knownNumber") {
                    viewModel.onIntent(KnownNumberToggle)
                }
            }
        }
        ConfirmDialog(
            isPreview = state.showRequestPermissionsDialog,
            onClickOk = { viewModel.onIntent(PermissionsGranted); viewModel.onIntent(DismissDialogs) },
            onDismiss = { viewModel.onIntent(DismissDialogs) },
        )
    }
}

@Composable
private fun ToggleRow(label: Int, checked: Boolean, enabled: Boolean, tag: String, onToggle: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked, { onToggle() }, Modifier.testTag(tag), enabled = enabled)
    }
}
