package dialog

import contact.delete.vm.BtnGoBack
import contact.delete.vm.DeleteContactViewModel
import m2.y_2

/** A dialog screen's back button (kind 8: DeleteContactView asks its view model to close it). */
internal class DialogAction(private val kind: Int, private val viewModel: DeleteContactViewModel?, private val navController: y_2) : () -> Unit {
    override fun invoke() {
        viewModel?.onEvent(BtnGoBack(navController.controller))
    }
}
