package lists

import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import pageSearch.state.SearchByPhoneViewModel
import pageSearch.state.ShowContactActionDialog

/** A result row's click (ResultItemContent variant 1, kind 2): opens the action dialog for that result. */
class ItemClickAction(val kind: Int, val viewModel: Any?, val result: Any?) : () -> Unit {
    override fun invoke() {
        (viewModel as SearchByPhoneViewModel?)?.onEvent(ShowContactActionDialog(result as SearchByPhoneResponseModel))
    }
}
