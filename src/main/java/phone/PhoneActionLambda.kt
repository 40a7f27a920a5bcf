package phone

import pageSearch.state.NavigationEvent
import pageSearch.state.SearchByPhoneViewModel

/** The number fields' clear buttons (ComposeContentLambda kind 1): 0 the country code's, 1 the phone's. */
class PhoneActionLambda(val viewModel: SearchByPhoneViewModel?, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel?.onEvent(if (kind == 0) NavigationEvent.ClearFnClick else NavigationEvent.SearchFnClick)
    }
}
