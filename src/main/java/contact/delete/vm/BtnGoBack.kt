/*
 * Event that closes the topmost dialog through the supplied NavController.
 */
package contact.delete.vm

import androidx.navigation.NavController
import events.SearchEvent

data class BtnGoBack(val navController: NavController) : SearchEvent()
