package app.navigation

import androidx.navigation.NavController

object MessageRouteHelper {
    /** Closes the screen or dialog on top of the back stack. */
    fun popDialogOnTop(navController: NavController) {
        navController.popBackStack()
    }
}
