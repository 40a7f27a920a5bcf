package contact.delete.vm

import androidx.navigation.NavController
import app.search.SearchEvent

/**
 * Event that only pops the topmost dialog.
 */
data class BtnGoBack(val navController: NavController) : SearchEvent()
