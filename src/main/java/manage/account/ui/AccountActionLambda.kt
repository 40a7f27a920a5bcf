package manage.account.ui

import androidx.navigation.NavHostController
import manage.account.BtnDeleteMyAccount
import manage.account.BtnLogOut
import manage.account.ManageMyAccountViewModel

/** ManageMyAccountView's buttons: kind 0 logs out, kind 1 opens the account deletion. */
class AccountActionLambda(
    private val viewModel: ManageMyAccountViewModel?,
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel?.onEvent(if (kind == 0) BtnLogOut(navController) else BtnDeleteMyAccount(navController))
    }
}
