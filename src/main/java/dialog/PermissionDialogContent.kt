package dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R
import permission.PermissionState

/** A dimmed full-screen layer holding a dialog; a tap outside the content calls onClick. */
@Composable
fun BlockContent(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))
            .clickable(remember { MutableInteractionSource() }, null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.padding(24.dp).clickable(remember { MutableInteractionSource() }, null) {}) { content() }
    }
}

/**
 * The popup's permission dialog (PermissionDialogLambda kind 1): one checked row per permission
 * (phone state, contacts, call log, drawing over other apps); unchecked rows ask for it. OK is
 * enabled once every permission is granted.
 */
@Composable
fun PermissionDialogContent(
    onDismiss: () -> Unit,
    ps: PermissionState,
    onClickOk: () -> Unit,
    requestPermission: ManagedActivityResultLauncher<String, Boolean>,
    requestPermission2: ManagedActivityResultLauncher<String, Boolean>,
    requestPermission3: ManagedActivityResultLauncher<String, Boolean>,
    fda: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    Column(Modifier.background(colorResource(R.color.bg_body))) {
        DialogTitleBar(stringResource(R.string.permissions_acceptance), onDismiss)
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.accept_permission_hint))
            PermissionRow(R.string.check_box_phone_state, R.string.why_request_phone_state_permission, ps.phoneStateGranted.value) {
                requestPermission.launch(android.Manifest.permission.READ_PHONE_STATE)
            }
            PermissionRow(R.string.check_box_contacts, R.string.why_request_contacts_permission, ps.contactsGranted.value) {
                requestPermission2.launch(android.Manifest.permission.READ_CONTACTS)
            }
            PermissionRow(R.string.check_box_call_log, R.string.why_request_call_log, ps.callLogGranted.value) {
                requestPermission3.launch(android.Manifest.permission.READ_CALL_LOG)
            }
            PermissionRow(R.string.check_box_system_alert, R.string.why_request_system_alert, ps.systemAlertGranted.value) {
                fda.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + ps.context.packageName)))
            }
            Button(onClick = onClickOk, modifier = Modifier.fillMaxWidth(), enabled = ps.canContinue.value) {
                Text(stringResource(R.string.ok_alright))
            }
        }
    }
}

@Composable
private fun PermissionRow(label: Int, reason: Int, granted: Boolean, request: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(granted, { if (!granted) request() }, enabled = !granted)
        Text(stringResource(label), style = MaterialTheme.typography.titleSmall)
    }
    Text(stringResource(reason), Modifier.padding(start = 48.dp, bottom = 6.dp), style = MaterialTheme.typography.bodySmall)
}

/** Saves the country derived from the network (code and ISO) in the session. */
suspend fun updateCountry(ps: PermissionState, countryKey: String, countryIso: String) =
    ps.session.saveNetworkCountry(ps.datastore, countryKey, countryIso)
