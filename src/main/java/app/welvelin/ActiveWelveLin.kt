package app.welvelin

import app.events.UiEvent
import androidx.navigation.NavHostController as ApiClient

/**
 * UI event carrying the requested on/off status and the client used for navigation.
 */
data class ActiveWelveLin(
    val activeStatus: Boolean,
    val navController: ApiClient
) : UiEvent()
