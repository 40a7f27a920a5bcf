package app.permission.ui

import contact.delete.vm.BtnDeleteNameClicked
import contact.delete.vm.DeleteContactViewModel
import androidx.navigation.NavHostController

/** DeleteContactView's delete button: asks the view model to delete the name saved for the number. */
internal class DeleteNameAction(
    private val phoneNumber: String,
    private val countryCode: String,
    private val contactId: String,
    private val contactAppId: String,
    private val contactName: String,
    private val navController: NavHostController,
    private val viewModel: DeleteContactViewModel?,
) : () -> Unit {
    /**
     * A null viewModel makes the tap do nothing. The event takes the ids first, then number, code
     * and name.
     */
    override fun invoke() {
        viewModel?.onEvent(BtnDeleteNameClicked(navController, contactId, contactAppId, phoneNumber, countryCode, contactName))
    }
}
