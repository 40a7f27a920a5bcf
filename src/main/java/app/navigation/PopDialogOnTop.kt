package app.navigation

import androidx.navigation.NavController

object MessageRouteHelper {
    /** Closes the screen or dialog on top of the back stack. */
    fun popDialogOnTop(navController: NavController) {
        navController.popBackStack()
    }

    /** The MessageView route (copy of the parked MessageRouteHelper.kt's, until that file joins the build). */
    fun buildMessageRoute(messageText: String?, messageType: String?, buttonTitle: String?, navigationTo: String, popUp: Boolean): String =
        "MessageView?massageText=${android.net.Uri.encode(messageText)}" +
            "&massageType=${android.net.Uri.encode(messageType)}" +
            "&buttonTitle=${android.net.Uri.encode(buttonTitle)}" +
            "&navigationTo=$navigationTo" +
            "&popUp=$popUp"
}
