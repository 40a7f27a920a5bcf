package dialog

import Y.p_2
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.permission.ui.PermissionDialogLambda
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

/** The popup's permission dialog: PermissionDialogLambda kind 1 (a checkbox per permission the popup needs, and OK). */
@Composable
fun PermissionDialogContent(
    onDismiss: () -> Unit,
    permissionState: PermissionState,
    onClickOk: () -> Unit,
    phoneStateLauncher: ManagedActivityResultLauncher<String, Boolean>,
    contactsLauncher: ManagedActivityResultLauncher<String, Boolean>,
    callLogLauncher: ManagedActivityResultLauncher<String, Boolean>,
    systemAlertLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    Column {
        PermissionDialogLambda(onDismiss, permissionState, onClickOk, phoneStateLauncher, contactsLauncher, callLogLauncher, systemAlertLauncher)(this, p_2(currentComposer), 0)
    }
}

/** Saves the country derived from the network (code and ISO) in the session. */
suspend fun updateCountry(permissionState: PermissionState, countryKey: String, countryIso: String) =
    permissionState.session.saveNetworkCountry(permissionState.datastore, countryKey, countryIso)
