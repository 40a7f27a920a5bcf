package app.deleteaccount.ui

import app.registration.NumberRegistrationViewModel
import androidx.navigation.NavHostController

/** DeleteMyAccountView's buttons: kind 0 deletes the account, kind 1 goes back. */
class DeleteAccountClickLambda(
    private val viewModel: NumberRegistrationViewModel?,
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // With a null view model, kind 0 does nothing. Every kind other than 0 pops back.
            0 -> viewModel?.deleteMyAccountApi(navController)
            else -> navController.popBackStack()
        }
    }
}
