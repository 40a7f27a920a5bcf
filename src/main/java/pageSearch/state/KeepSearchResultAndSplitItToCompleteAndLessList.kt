/*
 * A search event that carries a result list, which may be null.
 */
package pageSearch.state

import events.SearchEvent
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

data class KeepSearchResultAndSplitItToCompleteAndLessList(val searchResultList:List<SearchByPhoneResponseModel>?): SearchEvent()
