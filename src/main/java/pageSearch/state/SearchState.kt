/*
 * Immutable snapshot of the search screen: input text, focus requesters, dialog flags, the current
 * contact, and complete and shorter result lists.
 */
package pageSearch.state

import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import p0.o_2

/**
 * Only screenIsEnabled and completeSearchResultList have no defaults, so every construction must
 * supply them.
 */
data class SearchState(
    val screenIsEnabled: Boolean,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val txtPhoneFocusRequester: o_2 = o_2(),
    val txtCountryCodeFocusRequester: o_2 = o_2(),
    val showContactActionDialog: Boolean = false,
    val currentContact: SearchByPhoneResponseModel? = null,
    val rewardedInterstitialOptDialog: Boolean = false,
    val completeSearchResultList: List<SearchByPhoneResponseModel>?,
    val lessSearchResultList: List<SearchByPhoneResponseModel>? = null
)
