package app.deleteaccount.ui

import app.registration.NumberRegistrationViewModel
import m2.y_2

/** DeleteMyAccountView's buttons: kind 0 deletes the account, kind 1 goes back. */
class DeleteAccountClickLambda(
    private val viewModel: NumberRegistrationViewModel?,
    private val navController: y_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel?.deleteMyAccountApi(navController.controller)
            else -> navController.controller.popBackStack()
        }
    }
}
