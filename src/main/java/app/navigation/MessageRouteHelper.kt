package app.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

object MessageRouteHelper {
/**
 * The composable lambda is built once in this object, so every use shares the same
 * FallbackRouteContent instance.
 */
val composableLambda = composableLambdaInstance(812917558, false, FallbackRouteContent())

@Composable
fun messageScreen(navController: NavHostController, message: String) {
    // Keyed on navController, so the callback is recreated only when the controller changes.
    val onCleared: () -> Unit = remember(navController) {
        { navController.popDialogOnTop() }
    }
    MessageDialogScreen(
        navController,
        message,
        null,
        null,
        null,
        null,
        null,
        null,
        onCleared,
    )
}

// Pops only when there is a previous destination to return to.
fun androidx.navigation.NavController.popDialogOnTop() {
    // Without this check, popping the only entry would empty the back stack.
    if (previousBackStackEntry != null) {
        popBackStack()
    }
}

fun buildMessageRoute(
    messageText: String?,
    messageType: String?,
    buttonTitle: String?,
    navigationTo: String,
    popUp: Boolean,
): String {
    // Only the three text fields are URI-encoded. navigationTo is inserted raw, so it must not
    // contain & or ?, or it breaks the query.
    return "MessageView?massageText=${Uri.encode(messageText)}" +
            "&massageType=${Uri.encode(messageType)}" +
            "&buttonTitle=${Uri.encode(buttonTitle)}" +
            "&navigationTo=$navigationTo" +
            "&popUp=$popUp"
}
}
