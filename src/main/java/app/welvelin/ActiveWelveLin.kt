package app.welvelin

import app.events.UiEvent
import androidx.navigation.NavHostController

/**
 * UI event carrying the requested on/off status and the controller used for navigation.
 */
data class ActiveWelveLin(
    val activeStatus: Boolean,
    val navController: NavHostController
) : UiEvent()
