/*
 * A search event that carries a non-null result item for the contact action dialog.
 */
package pageSearch.state

import events.SearchEvent
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

data class ShowContactActionDialog(val item: SearchByPhoneResponseModel): SearchEvent()
