package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * The MessageView route: the message and one button. The button goes to navigationTo (back when it is
 * empty); with popUp the whole back stack is cleared first, so the target starts afresh.
 */
@Composable
fun MessageViewScreen(
    navController: NavHostController,
    massageText: String,
    massageType: String,
    buttonTitle: String,
    navigationTo: String,
    popUp: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The message text is drawn in the primary colour only when massageType is exactly
        // "Success", case included. Any other type uses onSurface.
        Text(
            text = massageText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
            color = if (massageType == "Success") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
        Button(onClick = { leaveMessage(navController, navigationTo, popUp) }) { Text(buttonTitle) }
    }
}

/** The message as a dialog over the current screen; dismissing it calls onDismiss. */
@Composable
fun MessageDialogScreen(
    navController: NavHostController,
    message: String,
    massageType: String? = null,
    buttonTitle: String? = null,
    navigationTo: String? = null,
    popUp: Boolean? = null,
    title: String? = null,
    dismissTitle: String? = null,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title?.let { { Text(it) } },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = {
                if (navigationTo.isNullOrEmpty()) onDismiss() else leaveMessage(navController, navigationTo, popUp == true)
            }) { Text(buttonTitle ?: stringResource(android.R.string.ok)) }
        },
        dismissButton = dismissTitle?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
    )
}

/**
 * Shared by both message forms. An empty target means go back; anything else is a route to
 * navigate to.
 */
private fun leaveMessage(navController: NavHostController, navigationTo: String, popUp: Boolean) {
    if (navigationTo.isEmpty()) {
        // With no entry underneath, the button does nothing rather than pop the only screen shown.
        if (navController.previousBackStackEntry != null) navController.popBackStack()
        return
    }
    navController.navigate(navigationTo) {
        // Inclusive popUpTo on the graph id removes every entry, the start one too. Back from the
        // target then has nothing to return to.
        if (popUp) popUpTo(navController.graph.id) { inclusive = true }
    }
}
