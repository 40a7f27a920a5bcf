/*
 * A search event that bundles an action name, a nullable result item and a NavController.
 */
package pageSearch.state

import events.SearchEvent
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import androidx.navigation.NavController

data class OnClickContactActionCard(val actionName:String, val item: SearchByPhoneResponseModel?, val navController: NavController): SearchEvent()
