/*
 * Event carrying a contact phone and the NavController, sent to open the search screen.
 */
package app.mycontacts

import androidx.navigation.NavController
import app.base.CoroutineResults
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo

data class ActionDialogOnClickSearchForPhone(
    val phoneInfo: PhoneInfo,
    val navController: NavController
) : CoroutineResults()
