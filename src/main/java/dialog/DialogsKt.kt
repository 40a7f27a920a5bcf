/*
 * Hosts a permission confirmation dialog and its title bar. ConfirmDialog registers three
 * permission-request launchers and one start-activity launcher, each wired to a DialogCallback
 * whose type code picks how the result is handled. It then, only when isPreview is true, draws
 * PermissionDialogContent inside BlockContent and hands it those launchers. DialogTitleBar is a
 * primary-coloured row with a centred title and a close button.
 */
package dialog

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import di.hiltViewModel
import bravifen.caller.ids.R
import permission.PermissionState

/**
 * One top-level instance, so IconButton receives the same lambda on every composition.
 */
private val closeIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
}

@Composable
fun ConfirmDialog(
    isPreview: Boolean,
    onClickOk: () -> Unit,
    onDismiss: () -> Unit,
    permissionState: PermissionState = hiltViewModel()
) {
    // Created before the isPreview check, so all four launchers are registered on every
    // composition. Type 2 also looks up the network country and updates it after a grant.
    val phoneStateLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(permissionState) { DialogCallback(permissionState, 2) }
    )

    val contactsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(permissionState) { DialogCallback(permissionState, 3) }
    )

    // Types 0 and 3 behave alike: onConfirm runs only when the permission is granted.
    val callLogLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(permissionState) { DialogCallback(permissionState, 0) }
    )

    // Type 1 calls onConfirm whatever result the started activity returns.
    val systemAlertLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = remember(permissionState) { DialogCallback(permissionState, 1) }
    )

    // When false, nothing is drawn, but the launchers stay registered.
    if (isPreview) {
        BlockContent(onClick = onDismiss) {
            PermissionDialogContent(
                onDismiss = onDismiss,
                permissionState = permissionState,
                onClickOk = onClickOk,
                phoneStateLauncher = phoneStateLauncher,
                contactsLauncher = contactsLauncher,
                callLogLauncher = callLogLauncher,
                systemAlertLauncher = systemAlertLauncher
            )
        }
    }
}

@Composable
fun DialogTitleBar(title: String, closeButton: () -> Unit) {

    Row(
        modifier = Modifier.fillMaxWidth().background(colorResource(id = R.color.primary)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title the width left after the close button, so it is centred
        // within that space rather than across the whole bar.
        Text(
            modifier = Modifier.weight(1f).padding(horizontal = 20.dp), text = title,
            color = colorResource(id = R.color.text_on_primary),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,

            )

        IconButton(
            onClick = closeButton,
            content = closeIconLambda,

            )
    }
}
